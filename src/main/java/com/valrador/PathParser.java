/*
 * Parses an XML element's path-segment descendants into a GeneralPath through a lazily created
 * singleton. parsePath collects the descendants with a tag name from the string table and reads
 * each one's segment-type attribute. It then applies moveTo, lineTo, quadTo, curveTo or closePath,
 * with coordinates parsed as floats from attributes. Afterwards, if the parent element's transform
 * attribute contains the expected keyword, parseTransform turns it into a translation and the path
 * is rebuilt through it. The static field mode controls how the segment loop runs.
 */
package com.valrador;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class PathParser implements Marker {

	private static final String[] strings = decode();
	/**
	 * Created on the first getInstance call and reused after that.
	 */
	public static PathParser instance = null;
	/**
	 * Copied into a local at the start of parsePath, so changing it during a call does not affect
	 * that call.
	 */
	public static int mode;

	// Decodes the XOR-masked string table
	@SuppressWarnings( "cast" )
	private static String[] decode () {
		
		// Same state machine as in the editors, with fifteen slots. State 13 fills slot 14 and
		// ends the loop.
		String[] strings = new String[ 15 ];
		String s = "";
		int _s = - 1;
		int i = 0;
		
		decoding: while ( true ) {
			
			int j = 0;
			char[] chars = s.toCharArray();
			int l = chars.length;
			
			while ( ( j < l ) ) {
				
				int key;
				switch ( j % 5 ) {
					case 0 :
						key = 11;
						break;
					case 1 :
						key = 66;
						break;
					case 2 :
						key = 36;
						break;
					case 3 :
						key = 70;
						break;
					default :
						key = 44;
						break;
				}
				
				chars[ j ] = ( char ) ( chars[ j ] ^ key );
				
			
			l = ( l );
			j++;}
		
			s = ( new String( chars ) ).intern ();
			
			switch ( _s ) {
			
				case 0 :
					strings[ i ] = s;
					_s = 1;
					
					i = 2;
					s = "";

					continue decoding;
				case 1 :
					strings[ i ] = s;
					_s = 2;
					
					i = 3;
					s = "";

					continue decoding;
				case 2 :
					strings[ i ] = s;
					_s = 3;
					
					i = 4;
					s = "";

					continue decoding;
				case 3 :
					strings[ i ] = s;
					_s = 4;
					
					i = 5;
					s = "";

					continue decoding;
				case 4 :
					strings[ i ] = s;
					_s = 5;
					
					i = 6;
					s = "";

					continue decoding;
				case 5 :
					strings[ i ] = s;
					_s = 6;
					
					i = 7;
					s = "";

					continue decoding;
				case 6 :
					strings[ i ] = s;
					_s = 7;
					
					i = 8;
					s = "";

					continue decoding;
				case 7 :
					strings[ i ] = s;
					_s = 8;
					
					i = 9;
					s = "";

					continue decoding;
				case 8 :
					strings[ i ] = s;
					_s = 9;
					
					i = 10;
					s = "";

					continue decoding;
				case 9 :
					strings[ i ] = s;
					_s = 10;
					
					i = 11;
					s = "";

					continue decoding;
				case 10 :
					strings[ i ] = s;
					_s = 11;
					
					i = 12;
					s = "";

					continue decoding;
				case 11 :
					strings[ i ] = s;
					_s = 12;
					
					i = 13;
					s = "";

					continue decoding;
				case 12 :
					strings[ i ] = s;
					_s = 13;
					
					i = 14;
					s = "";

					continue decoding;
				case 13 :
					strings[ i ] = s;
					break decoding;
				default :
					strings[ i ] = s;
					_s = 0;
					
					i = 1;
					s = "";
					
					continue decoding;
			
			}
		
		}
		
		return strings;
		
	}

	/**
	 * Private, so instances come only from getInstance.
	 */
	private PathParser () {
		
	}
	
	public static PathParser getInstance () {
		
		if ( instance == null ) {
			
			instance = new PathParser ();
			
		}
		
		return instance;
		
	}
	
	/**
	 * Removes the keyword from the value, tokenizes what is left, and builds a translation from
	 * the first two tokens. Any exception, such as a null value, too few tokens or non-numeric
	 * text, is swallowed and null is returned. parsePath treats null as having no transform.
	 */
	private AffineTransform parseTransform ( String value ) {
		
		AffineTransform transform = null;
		
		try {
			
			String ATTRIBUTE = strings[ 0 ];
			value.indexOf( ATTRIBUTE );
			
			value = value.replace( ATTRIBUTE, "" ).replace( "", "" ).replace( "", "" );
			String[] tokens = StringUtils.tokenize( value, "" );
			
			transform = AffineTransform.getTranslateInstance( Double.parseDouble( tokens[ 0 ] ), Double.parseDouble( tokens[ 1 ] ) );
			
		} catch ( Exception e ) {

		}
		
		return transform;
		
	}
	
	/**
	 * getElementsByTagName returns all matching descendants in document order, not only direct
	 * children.
	 */
	public GeneralPath parsePath ( Element element ) {
		
		int mode = PathParser.mode;
		
		String _path_ = strings[ 5 ];
		// Uses the non-zero winding rule, so overlapping subpaths fill as a union.
		GeneralPath gp = new GeneralPath ( GeneralPath.WIND_NON_ZERO );
		
		NodeList list = element.getElementsByTagName( _path_ );
		
		int i = 0;
		
		elements: while ( ( i < list.getLength() ) ) {
			
			Element child = ( Element ) list.item( i );
			
			String name = XmlUtil.getAttribute( strings[ 6 ], child );
			
			// In mode 0, break loop skips the remaining type checks once a segment has been
			// applied.
			loop: {
				
				if ( strings[ 14 ].equals( name ) ) {
					
					// A non-numeric attribute value makes parseFloat throw. Nothing here catches
					// it, so the whole parse is abandoned.
					float _x = Float.parseFloat( XmlUtil.getAttribute( "", child ) );
					float _y = Float.parseFloat( XmlUtil.getAttribute( "", child ) );
					
					gp.moveTo ( _x, _y );
					if ( mode == 0 ) break loop;
					Counters.count++;

				}
				
				if ( strings[ 7 ].equals( name ) ) {
					
					float _x = Float.parseFloat( XmlUtil.getAttribute( "", child ) );
					float _y = Float.parseFloat( XmlUtil.getAttribute( "", child ) );
					
					gp.lineTo( _x, _y );
					if ( mode == 0 ) break loop;

					
				}
				
				if ( strings[ 8 ].equals( name ) ) {
					
					float _x = Float.parseFloat( XmlUtil.getAttribute( "", child ) );
					float _y = Float.parseFloat( XmlUtil.getAttribute( "", child ) );
					
					float _CtrlX = Float.parseFloat( XmlUtil.getAttribute( strings[ 12 ], child ) );
					float _CtrlY = Float.parseFloat( XmlUtil.getAttribute( strings[ 1 ], child ) );
					
					// quadTo takes the control point first and the end point last, the reverse of
					// the order the attributes are read in.
					gp.quadTo( _CtrlX, _CtrlY, _x, _y );
					if ( mode == 0 ) break loop;
					
				}
				
				if ( strings[ 11 ].equals( name ) ) {
					
					float _x = Float.parseFloat( XmlUtil.getAttribute( strings[ 13 ], child ) );
					float _y = Float.parseFloat( XmlUtil.getAttribute( strings[ 10 ], child ) );
					
					float _CtrlX1 = Float.parseFloat( XmlUtil.getAttribute( strings[ 3 ], child ) );
					float _CtrlY1 = Float.parseFloat( XmlUtil.getAttribute( strings[ 2 ], child ) );
					
					float _CtrlX2 = Float.parseFloat( XmlUtil.getAttribute( "", child ) );
					float _CtrlY2 = Float.parseFloat( XmlUtil.getAttribute( "", child ) );
					
					// curveTo takes both control points before the end point.
					gp.curveTo( _CtrlX1, _CtrlY1, _CtrlX2, _CtrlY2, _x, _y );
					if ( mode == 0 ) break loop;
					
				}

				if ( strings[ 4 ].equals( name ) ) {
					
					gp.closePath();
					
				}


			}
			
		
		// When mode is not 0, the loop stops after the first element.
		i++;if( mode != 0 ) break elements;
		}
		
		String ATTRIBUTE = strings[ 9 ];
		String transformValue = XmlUtil.getAttribute( ATTRIBUTE, element );
		
		// Without a transform attribute, the path is returned untransformed.
		if ( StringUtils.isEmpty( transformValue ) ) {
			
			return gp;
			
		}
		
		
		// Only a value containing the keyword is handed to parseTransform.
		if ( transformValue.indexOf( strings[ 0 ] ) < 0 ) {
			
			return gp;
			
		}
		
		AffineTransform trans = parseTransform ( transformValue );
		
		if ( trans != null ) {
			
			// createTransformedShape returns a new shape, which is wrapped in a new GeneralPath.
			// If parsing failed, the untransformed path is kept.
			gp = new GeneralPath ( trans.createTransformedShape( gp ) );
			
		}
		
		return gp;
		
	}

	
}
