/*
 * Turns a CornerRectangle's frame into an eight-point outline with each corner cut off by a
 * diagonal. applyGeometry skips null and other shape types. applyCorners takes the absolute corner
 * sizes and stores the path from cornerRectPath as the shape's outline.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.CornerRectangle;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class CornerRectPainter extends ShapePainterBase {

	private static final String strings = decode( "".toCharArray() );
	public CornerRectPainter( ) {
		
		super( strings );
	}
	
	// Reverses the XOR mask applied to the embedded string
	private static String decode( char[] chars ) {
		// The key repeats every five characters, selected by index modulo 5.
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
			case 0:
				key = 14;
				break;
			case 1:
				key = 81;
				break;
			case 2:
				key = 127;
				break;
			case 3:
				key = 5;
				break;
			default:
				key = 83;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}

	/**
	 * One diagonal per corner. For example, with frame (0,0,100,60) and tl = 10, the path starts
	 * at (0,10) and its last point is (10,0), so closing draws a 45-degree cut spanning 10 units
	 * along each edge. A size of zero puts both points on the corner itself.
	 */
	private Shape cornerRectPath( Rectangle2D logRect, int tl, int bl, int br, int tr ) {
		
		GeneralPath gp = new GeneralPath();
		
		double minX = logRect.getX();
		double minY = logRect.getY();
		double maxX = logRect.getMaxX();
		double maxY = logRect.getMaxY();
		
		gp.moveTo( minX, minY + tl );
		gp.lineTo( minX, maxY - bl );
		gp.lineTo( minX + bl, maxY );
		gp.lineTo( maxX - br, maxY );
		gp.lineTo( maxX, maxY - br );
		gp.lineTo( maxX, minY + tr );
		gp.lineTo( maxX - tr, minY );
		gp.lineTo( minX + tl, minY );
		gp.closePath();
		
		return gp;
		
	}
	
	private void applyCorners( CornerRectangle shape ) {
		
		Rectangle2D logRect = shape.getFrame();
		
		// abs keeps the cuts inward for negative sizes. Sizes are not clamped, so large values on
		// one side make the edges cross.
		int tl = Math.abs(shape.getTopLeft());
		int bl = Math.abs(shape.getBottomLeft());
		int br = Math.abs(shape.getBottomRight());
		int tr = Math.abs(shape.getTopRight());
		
		Shape shp2 = cornerRectPath( logRect, tl, bl, br, tr );
		
		shape.setShape( shp2 );
	}
	
	@Override
	public void applyGeometry(Shape shape) {
		
		if ( shape == null ) return;
		
		if ( !( shape instanceof CornerRectangle ) ) return;
		
		applyCorners( (CornerRectangle) shape );
	}

}
