/*
 * Builds a plaque outline for Plaque shapes: the frame rectangle with a circular bite taken out of
 * each corner. applyGeometry skips null and other shape types. buildFor reads the frame and corner
 * size, and buildPlaque subtracts four corner circles from the frame's area, which then becomes
 * the shape's outline.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Plaque;

import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

public class PlaquePainter extends ShapePainterBase {

	private static final String strings = decode( "".toCharArray() );
	public PlaquePainter() {
		
		super( strings );
	}
	
	// Reverses the XOR mask applied to the embedded string
	private static String decode( char[] chars ) {
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
			case 0:
				key = 53;
				break;
			case 1:
				key = 23;
				break;
			case 2:
				key = 16;
				break;
			case 3:
				key = 15;
				break;
			default:
				key = 33;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}

	/**
	 * Works from any frame and corner size, and never reads or changes a Plaque.
	 */
	public Shape buildPlaque( Rectangle2D frame, double cornerSize ) {
		
		// The corner size first goes through the inherited scaleByHalfMin together with the frame.
		// The value it returns is the radius used for all four circles.
		cornerSize = scaleByHalfMin( frame, cornerSize );
		
		// Each circle is centred on a frame corner, so only a quarter of it lies inside the frame.
		// For example, frame (0,0,100,50) with radius 10 puts the top-left circle at
		// (-10,-10,20,20).
		Ellipse2D tl = new Ellipse2D.Double( frame.getX() - cornerSize, frame.getY() - cornerSize, 2.0 * cornerSize, 2.0 * cornerSize );
		Ellipse2D tr = new Ellipse2D.Double( frame.getMaxX() - cornerSize, frame.getY() - cornerSize, 2.0 * cornerSize, 2.0 * cornerSize );
		Ellipse2D br = new Ellipse2D.Double( frame.getMaxX() - cornerSize, frame.getMaxY() - cornerSize, 2.0 * cornerSize, 2.0 * cornerSize );
		Ellipse2D bl = new Ellipse2D.Double( frame.getX() - cornerSize, frame.getMaxY() - cornerSize, 2.0 * cornerSize, 2.0 * cornerSize );
	
		// Area performs exact subtraction of the curved regions. Radii over half the frame's width
		// or height make neighbouring bites overlap along that edge.
		Area box = new Area( frame );
		
		box.subtract( new Area( tl ) );
		box.subtract( new Area( tr ) );
		box.subtract( new Area( br ) );
		box.subtract( new Area( bl ) );
		
		return box;
	}
	
	private Shape buildFor( Plaque shape ) {
		
		Rectangle2D frame = shape.getFrame();
		double cornerSize = shape.getCornerSize();
		
		return buildPlaque( frame, cornerSize );
	}

	@Override
	public void applyGeometry(Shape shape) {
		
		
		if ( shape == null ) return;
		
		if ( shape instanceof Plaque ) {
			
			Plaque plq = (Plaque) shape;
			
			plq.setShape( buildFor( plq ) );
			return;
		}
	}

}
