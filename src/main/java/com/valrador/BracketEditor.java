/*
 * Builds open bracket outlines for SquareBracket shapes. applyGeometry passes the bracket to
 * computeBracket, which reads the frame, bracket size and style. createBracket then compares the
 * style with static table entries and calls one of four single-side builders or one of two pair
 * builders. Each single-side path is three connected segments along one frame edge, with arm
 * depths from scaleByWidth or scaleByHeight, and is left unclosed. A style that matches no entry
 * gives an empty path.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.SquareBracket;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class BracketEditor extends ShapePainterBase {

	private static final String[] strings = decode();
	
	// Decodes the XOR-masked string table
	@SuppressWarnings( "cast" )
	private static String[] decode () {
		
		// Same state machine as in the other editors, with seven slots. State 5 fills slot 6 and
		// ends the loop.
		String[] strings = new String[ 7 ];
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
						key = 93;
						break;
					case 1 :
						key = 59;
						break;
					case 2 :
						key = 119;
						break;
					case 3 :
						key = 7;
						break;
					default :
						key = 69;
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
	 * Table entry 6 goes to the superclass.
	 */
	public BracketEditor () {
		
		super ( strings[ 6 ] );
		
	}
		
	/**
	 * Draws a spine along the left edge, with arms reaching right by _x at the top and bottom.
	 * Example: frame (10,0,50,80) with _x equal to 8 traces (18,0), (10,0), (10,80), (18,80).
	 * There is no closePath, so the outline stays open.
	 */
	private Shape leftBracket ( Rectangle2D frame, double s ) {
		
		double _x = scaleByWidth ( frame, s );
		scaleByHeight ( frame, s );
		
		GeneralPath gp = new GeneralPath ();
		
		gp.moveTo( frame.getX() + _x, frame.getY() );
		gp.lineTo( frame.getX(), frame.getY() );
		gp.lineTo( frame.getX(), frame.getMaxY() );
		gp.lineTo( frame.getX() + _x, frame.getMaxY() );		
		
		return gp;
		
	}
	
	/**
	 * Mirror of leftBracket: the spine runs down the right edge and the arms point left by _x.
	 */
	private Shape rightBracket ( Rectangle2D frame, double s ) {
		
		double _x = scaleByWidth ( frame, s );
		scaleByHeight ( frame, s );
		
		GeneralPath gp = new GeneralPath ();
		
		gp.moveTo( frame.getMaxX() - _x, frame.getY() );
		gp.lineTo( frame.getMaxX(), frame.getY() );
		gp.lineTo( frame.getMaxX(), frame.getMaxY() );
		gp.lineTo( frame.getMaxX() - _x, frame.getMaxY() );		
		
		return gp;
		
	}
	
	/**
	 * Spine along the top edge, with legs dropping by _y at both ends.
	 */
	private Shape topBracket ( Rectangle2D frame, double s ) {
		
		scaleByWidth ( frame, s );
		double _y = scaleByHeight ( frame, s );
		
		GeneralPath gp = new GeneralPath ();
		
		gp.moveTo( frame.getX(), frame.getY() + _y );
		gp.lineTo( frame.getX(), frame.getY() );
		gp.lineTo( frame.getMaxX(), frame.getY() );
		gp.lineTo( frame.getMaxX(), frame.getY() + _y );		

		return gp;
		
	}
	
	/**
	 * Spine along the bottom edge, with legs rising by _y at both ends.
	 */
	private Shape bottomBracket ( Rectangle2D frame, double s ) {
		
		scaleByWidth ( frame, s );
		double _y = scaleByHeight ( frame, s );
		
		GeneralPath gp = new GeneralPath ();
		
		gp.moveTo( frame.getX(), frame.getMaxY() - _y );
		gp.lineTo( frame.getX(), frame.getMaxY() );
		gp.lineTo( frame.getMaxX(), frame.getMaxY() );
		gp.lineTo( frame.getMaxX(), frame.getMaxY() - _y );		
		
		return gp;
		
	}
	
	/**
	 * r1 and r2 refer to the same frame, so both brackets span it. The second append uses connect
	 * false, so no segment links the right bracket to the left one.
	 */
	private Shape bracketPair ( Rectangle2D frame, double s ) {
		
		Rectangle2D r1 = frame;
		Rectangle2D r2 = frame;
		
		Shape s1 = leftBracket ( r1, s );
		Shape s2 = rightBracket ( r2, s );
		
		GeneralPath gp = new GeneralPath ();
		gp.append( s1, true );
		gp.append( s2, false );
		
		return gp;
		
	}
	
	/**
	 * Same pattern as bracketPair, using the top and bottom builders.
	 */
	private Shape topBottomPair ( Rectangle2D frame, double s ) {
		
		Rectangle2D r1 = frame;
		Rectangle2D r2 = frame;
		
		Shape s1 = topBracket ( r1, s );
		Shape s2 = bottomBracket ( r2, s );
		
		GeneralPath gp = new GeneralPath ();
		gp.append( s1, true );
		gp.append( s2, false );
		
		return gp;
		
	}
	
	/**
	 * The styles are tested in a fixed order and the first match returns.
	 */
	public Shape createBracket ( Rectangle2D frame, double s, String style ) {
		
		if ( StringUtils.equalsNonNull( strings[ 0 ], style ) ) {
			
			return bracketPair ( frame, s );
			
		} else if ( StringUtils.equalsNonNull( strings[ 5 ], style ) ) {
			
			return topBottomPair ( frame, s );
			
		} else if ( StringUtils.equalsNonNull( strings[ 1 ], style ) ) {
			
			return leftBracket ( frame, s );
			
		} else if ( StringUtils.equalsNonNull( strings[ 3 ], style ) ) {
			
			return rightBracket ( frame, s );
			
		} else if ( StringUtils.equalsNonNull( strings[ 4 ], style ) ) {
			
			return topBracket ( frame, s );
			
		} else if ( StringUtils.equalsNonNull( strings[ 2 ], style ) ) {
			
			return bottomBracket ( frame, s );
			
		}
		
		return new GeneralPath ();

		
	}
	
	/**
	 * Reads the bracket's current frame, size and style on every call.
	 */
	private Shape computeBracket ( SquareBracket bracket ) {
		
		Rectangle2D frame = bracket.getFrame();
		double bracketSize = bracket.getBracketSize();
		String style = bracket.getStyle();
		
		return createBracket ( frame, bracketSize, style );
		
	}
		
	/**
	 * Null and non-SquareBracket shapes are ignored. A matching shape gets its geometry replaced.
	 */
	@Override
	public void applyGeometry ( Shape shape ) {
		
		if ( shape != null && shape instanceof SquareBracket ) {
			
			SquareBracket bracket = ( SquareBracket ) shape;
			bracket.setShape( computeBracket ( bracket ) );
			
		}
		
	}
	
}
