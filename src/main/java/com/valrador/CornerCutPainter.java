/*
 * Turns a CornerCutRectangle's frame into an outline with a square notch cut into each corner.
 * applyGeometry ignores null and other shape types, and applyCornerCut reads the four corner sizes
 * as absolute values. cornerCutPath then builds a closed twelve-point path around the frame, and
 * the result replaces the shape's outline through setShape.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.CornerCutRectangle;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class CornerCutPainter extends ShapePainterBase {

	private static final String strings = decode( "".toCharArray() );
	public CornerCutPainter( ) {
		
		super( strings );
	}
	
	// Reverses the XOR mask applied to the embedded string
	private static String decode( char[] chars ) {
		// The key cycles with period five, so index 7 uses the same key as index 2.
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
			case 0:
				key = 97;
				break;
			case 1:
				key = 115;
				break;
			case 2:
				key = 39;
				break;
			case 3:
				key = 74;
				break;
			default:
				key = 57;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}

	/**
	 * Each corner becomes two right-angle steps inward. For example, with frame (0,0,100,60) and
	 * tl = 10, the path starts at (0,10) and ends at (10,0) then (10,10), and closing returns to
	 * (0,10), leaving a 10 by 10 square cut out of the top-left corner.
	 */
	private Shape cornerCutPath( Rectangle2D logRect, int tl, int bl, int br, int tr ) {
		
		GeneralPath gp = new GeneralPath();
		
		double minX = logRect.getX();
		double minY = logRect.getY();
		double maxX = logRect.getMaxX();
		double maxY = logRect.getMaxY();
		
		gp.moveTo( minX, minY+tl );
		gp.lineTo( minX, maxY - bl );
		gp.lineTo( minX+bl, maxY - bl );
		gp.lineTo( minX+bl, maxY );
		gp.lineTo( maxX - br, maxY );
		gp.lineTo( maxX - br, maxY - br );
		gp.lineTo( maxX, maxY - br );
		gp.lineTo( maxX, minY + tr );
		gp.lineTo( maxX - tr, minY + tr);
		gp.lineTo( maxX - tr, minY );
		gp.lineTo( minX + tl, minY );
		gp.lineTo( minX + tl, minY + tl );
		gp.closePath();
		
		return gp;
		
	}
	
	private void applyCornerCut( CornerCutRectangle shape ) {
		
		Rectangle2D logRect = shape.getFrame();
		
		// abs makes negative sizes cut inward like positive ones. Sizes are not clamped, so two
		// corners whose sizes exceed the side length make the path cross itself.
		int tl = Math.abs(shape.getTopLeft());
		int bl = Math.abs(shape.getBottomLeft());
		int br = Math.abs(shape.getBottomRight());
		int tr = Math.abs(shape.getTopRight());
		
		Shape shp2 = cornerCutPath( logRect, tl, bl, br, tr );
		
		shape.setShape( shp2 );
	}
	
	@Override
	public void applyGeometry( Shape shape ) {

		if ( shape == null ) return;
		
		if ( ! ( shape instanceof CornerCutRectangle ) ) return;
		
		applyCornerCut(  (CornerCutRectangle) shape );
	}

}
