/*
 * Builds arrow-head outlines for ArrowHead shapes and stores the result back on the shape.
 * applyGeometry reads the frame, head width, head height, tail offset and style from the
 * ArrowHead. createArrow then picks a builder by comparing the style with entries of a static
 * string table. Each single-direction builder draws a closed four-point path inside a
 * sub-rectangle of the frame, and the horizontal, vertical and double styles append those paths
 * into one GeneralPath. A style that matches no entry gives an empty path.
 */
package com.valrador;

import com.valrador.g2d.shapes.arrows.ArrowHead;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class ArrowHeadEditor extends ArrowPainterBase {

	/**
	 * Filled once at class initialization, before any constructor runs. Entry 0 goes to the
	 * superclass constructor, and entries 1 to 7 are the style keys that createArrow compares
	 * against.
	 */
	private static final String[] strings = decode();

	// Decodes the XOR-masked string table
	@SuppressWarnings( "cast" )
	private static String[] decode () {
		
		// Works as a small state machine. _s starts at -1, so the first pass takes the default
		// branch, fills slot 0 and moves to state 0. Each later state fills slot i and advances
		// both i and _s by one. State 6 fills slot 7 and leaves the loop, so there are exactly
		// eight passes, one per slot.
		String[] strings = new String[ 8 ];
		String s = "";
		int _s = - 1;
		int i = 0;
		
		decoding: while ( true ) {
			
			int j = 0;
			char[] chars = s.toCharArray();
			int l = chars.length;
			
			while ( ( j < l ) ) {
				
				int key;
				// Each character is XORed with a key chosen by its position modulo 5, so the key
				// sequence repeats every five characters. Because XOR is its own inverse, applying
				// the same keys twice restores the input.
				switch ( j % 5 ) {
					case 0 :
						key = 92;
						break;
					case 1 :
						key = 65;
						break;
					case 2 :
						key = 52;
						break;
					case 3 :
						key = 5;
						break;
					default :
						key = 95;
						break;
				}
				
				chars[ j ] = ( char ) ( chars[ j ] ^ key );
				
			
			l = ( l );
			j++;}
		
			// Interned, so the table holds the pooled instance of each value.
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
	 * The default constructor
	 */
	public ArrowHeadEditor () {
		
		// The superclass receives table entry 0.
		super ( strings[ 0 ] );
		
	}
		
		
	/**
	 * Each size goes through SizeUtil.resolve against the matching frame dimension. The head
	 * rectangle sits on the frame's left edge and is centred vertically. The path runs from the
	 * tip at the middle of the left edge to the top-right corner, in to a notch at x plus the tail
	 * offset on the centre line, out to the bottom-right corner, and then closes. Example: frame
	 * (0,0,100,40) with resolved width 20, height 10 and tail 5 gives the points (0,20), (20,15),
	 * (5,20), (20,25). A tail equal to the width makes the notch a straight edge, so the head
	 * becomes a triangle.
	 */
	private Shape leftArrowHead ( Rectangle2D frame, double headWidth, double headHeight, double tailBegin ) {
		
		double _width = SizeUtil.resolve ( frame.getWidth(), headWidth );
		double _height = SizeUtil.resolve ( frame.getHeight(), headHeight );
		double _x = SizeUtil.resolve ( frame.getWidth(), tailBegin );
		
		Rectangle2D _frame = new Rectangle2D.Double ( frame.getX(), frame.getCenterY() - ( _height / 2. ), _width, _height );
		
		GeneralPath gp = new GeneralPath ();
		gp.moveTo ( _frame.getX(), _frame.getCenterY() );
		gp.lineTo ( _frame.getMaxX(), _frame.getY() );
		gp.lineTo ( _frame.getX() + _x, _frame.getCenterY() );
		gp.lineTo ( _frame.getMaxX(), _frame.getMaxY() );
		gp.closePath ();
		
		return gp;
		
	}
	
	/**
	 * Mirror of leftArrowHead: the head rectangle sits on the frame's right edge, the tip is at
	 * the middle of that edge, and the notch is measured back from the tip, at maxX minus the tail
	 * offset.
	 */
	private Shape rightArrowHead ( Rectangle2D frame, double headWidth, double headHeight, double tailBegin ) {
		
		double _width = SizeUtil.resolve ( frame.getWidth(), headWidth );
		double _height = SizeUtil.resolve ( frame.getHeight(), headHeight );
		double _x = SizeUtil.resolve ( frame.getWidth(), tailBegin );
		
		Rectangle2D _frame = new Rectangle2D.Double ( frame.getMaxX() - _width, frame.getCenterY() - ( _height / 2. ), _width, _height );
		
		GeneralPath gp = new GeneralPath ();
		gp.moveTo ( _frame.getMaxX(), _frame.getCenterY() );
		gp.lineTo ( _frame.getX(), _frame.getY() );
		gp.lineTo ( _frame.getMaxX() - _x, _frame.getCenterY() );
		gp.lineTo ( _frame.getX(), _frame.getMaxY() );
		gp.closePath ();
		
		return gp;
		
	}
	
	/**
	 * Vertical counterpart of the left head. The tail offset is resolved against the frame height,
	 * the tip is at the top centre, and the notch sits the tail offset below the tip on the
	 * vertical centre line.
	 */
	private Shape upArrowHead ( Rectangle2D frame, double headWidth, double headHeight, double tailBegin ) {
		
		double _width = SizeUtil.resolve ( frame.getWidth(), headWidth );
		double _height = SizeUtil.resolve ( frame.getHeight(), headHeight );
		double _y = SizeUtil.resolve ( frame.getHeight(), tailBegin );
		
		Rectangle2D _frame = new Rectangle2D.Double ( frame.getCenterX() - ( _width / 2. ), frame.getY(), _width, _height );
		
		GeneralPath gp = new GeneralPath ();
		gp.moveTo ( _frame.getCenterX(), _frame.getY() );
		gp.lineTo ( _frame.getX(), _frame.getMaxY() );
		gp.lineTo ( _frame.getCenterX(), _frame.getY() + _y );
		gp.lineTo ( _frame.getMaxX(), _frame.getMaxY() );
		gp.closePath ();
		
		return gp;

		
	}
	
	/**
	 * Mirror of upArrowHead: the head rectangle sits on the frame's bottom edge, and the notch is
	 * measured up from the bottom tip.
	 */
	private Shape downArrowHead ( Rectangle2D frame, double headWidth, double headHeight, double tailBegin ) {
		
		double _width = SizeUtil.resolve ( frame.getWidth(), headWidth );
		double _height = SizeUtil.resolve ( frame.getHeight(), headHeight );
		double _y = SizeUtil.resolve ( frame.getHeight(), tailBegin );
		
		Rectangle2D _frame = new Rectangle2D.Double ( frame.getCenterX() - ( _width / 2. ), frame.getMaxY() - _height, _width, _height );
		
		GeneralPath gp = new GeneralPath ();
		gp.moveTo ( _frame.getCenterX(), _frame.getMaxY() );
		gp.lineTo ( _frame.getX(), _frame.getY() );
		gp.lineTo ( _frame.getCenterX(), _frame.getMaxY() - _y );
		gp.lineTo ( _frame.getMaxX(), _frame.getY() );
		gp.closePath ();
		
		return gp;
		
	}
	
	/**
	 * Puts one head at each end of the same frame. Appending with connect set to false keeps the
	 * second head as its own subpath, so no line joins the two heads.
	 */
	private Shape horizontalArrowHead ( Rectangle2D frame, double headWidth, double headHeight, double tailBegin ) {
		
		Shape leftHead = leftArrowHead ( frame, headWidth, headHeight, tailBegin );
		Shape rightHead = rightArrowHead ( frame, headWidth, headHeight, tailBegin );
		
		GeneralPath gp = new GeneralPath ( leftHead );
		gp.append ( rightHead, false );
		
		return gp;
		
	}
	
	private Shape verticalArrowHead ( Rectangle2D frame, double headWidth, double headHeight, double tailBegin ) {
		
		Shape upHead = upArrowHead ( frame, headWidth, headHeight, tailBegin );
		Shape downHead = downArrowHead ( frame, headWidth, headHeight, tailBegin );
		
		GeneralPath gp = new GeneralPath ( upHead );
		gp.append ( downHead, false );
		
		return gp;
		
	}
	
	/**
	 * The vertical call swaps headWidth and headHeight. This way the extent along the arrow axis
	 * comes from headWidth, and the spread across it from headHeight, in both orientations.
	 */
	private Shape doubleArrowHead ( Rectangle2D frame, double headWidth, double headHeight, double tailBegin ) {
		
		Shape horHead = horizontalArrowHead ( frame, headWidth, headHeight, tailBegin );
		Shape verticalHead = verticalArrowHead ( frame, headHeight, headWidth, tailBegin );
		
		GeneralPath gp = new GeneralPath ( horHead );
		gp.append ( verticalHead, false );
		
		return gp;
		
	}
	
	/**
	 * Public, so callers can build arrow geometry without an ArrowHead. The styles are tested in a
	 * fixed order and the first match returns, so if two table entries were equal, the earlier
	 * test would win.
	 */
	public Shape createArrow ( Rectangle2D frame, double headWidth, double headHeight, double tailBegin, String style ) {
		
		if ( StringUtils.equalsNonNull( strings[ 2 ], style ) ) {
			
			return horizontalArrowHead ( frame, headWidth, headHeight, tailBegin );
			
		}
		
		if ( StringUtils.equalsNonNull( strings[ 6 ], style ) ) {
			
			return verticalArrowHead ( frame, headWidth, headHeight, tailBegin );
			
		}
		
		if ( StringUtils.equalsNonNull( strings[ 4 ], style ) ) {
			
			return leftArrowHead ( frame, headWidth, headHeight, tailBegin );
			
		}
		
		if ( StringUtils.equalsNonNull( strings[ 3 ], style ) ) {
			
			return rightArrowHead ( frame, headWidth, headHeight, tailBegin );
			
		}
	
		if ( StringUtils.equalsNonNull( strings[ 5 ], style ) ) {
			
			return upArrowHead ( frame, headWidth, headHeight, tailBegin );
			
		}
		
		if ( StringUtils.equalsNonNull( strings[ 1 ], style ) ) {
			
			return downArrowHead ( frame, headWidth, headHeight, tailBegin );
			
		}
		
		if ( StringUtils.equalsNonNull( strings[ 7 ], style ) ) {
			
			return doubleArrowHead ( frame, headWidth, headHeight, tailBegin );
			
		}
		
		// An empty path instead of null means applyGeometry always has a shape to store.
		return new GeneralPath ();

		
	}
	
	/**
	 * Reads the shape's current properties on every call, so the geometry follows whatever was
	 * last set on the ArrowHead.
	 */
	private Shape computeArrow ( ArrowHead arrowHead ) {
		
		Rectangle2D frame = arrowHead.getFrame();
		double headWidth = arrowHead.getHeadWidth();
		double headHeight = arrowHead.getHeadHeight();
		double tailBegin = arrowHead.getTailBegin();
		
		String style = arrowHead.getStyle();
	
		return createArrow ( frame, headWidth, headHeight, tailBegin, style );
		
	}
	
	/**
	 * instanceof is already false for null. Shapes of any other type are left unchanged without
	 * error, and an ArrowHead gets its geometry replaced by a freshly computed path.
	 */
	@Override
	public void applyGeometry ( Shape shape ) {
		
		if ( shape != null && shape instanceof ArrowHead ) {
			
			ArrowHead arrowHead = ( ArrowHead ) shape;
			arrowHead.setShape( computeArrow ( arrowHead ) );
			
		}
	
	}
	
}
