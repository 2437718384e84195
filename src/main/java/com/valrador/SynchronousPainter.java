/*
 * Builds a right-pointing open arrow outline for UMLASynchronous shapes. applyGeometry ignores
 * null and other shape types. For the rest it stores a path built from the shape's frame through
 * buildShape and buildLines.
 */
package com.valrador;

import com.valrador.g2d.shapes.uml.UMLASynchronous;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class SynchronousPainter extends ShapePainterBase {

	private static final String strings = decode( "".toCharArray() );
	public SynchronousPainter( ) {
		
		super( strings );
	}
	
	// Reverses the XOR mask applied to the embedded string
	private static String decode( char[] chars ) {
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
			case 0:
				key = 110;
				break;
			case 1:
				key = 117;
				break;
			case 2:
				key = 55;
				break;
			case 3:
				key = 107;
				break;
			default:
				key = 118;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}
	
	/**
	 * For example, with frame (0,0,40,20), one stroke runs (0,10) to (40,10) to (0,20), and a
	 * second runs (0,0) to (40,10). The two barbs meet at the right-middle point with the shaft
	 * between them.
	 */
	private Shape buildLines( Rectangle2D frame ) {
		
		GeneralPath gpRet = new GeneralPath();
		
		gpRet.moveTo( frame.getX(), frame.getCenterY() );
		gpRet.lineTo( frame.getMaxX(), frame.getCenterY() );
		
		gpRet.lineTo( frame.getX(), frame.getMaxY() );
		
		// moveTo starts a new subpath, so the top barb is not joined to the bottom-left end of the
		// first stroke.
		gpRet.moveTo( frame.getX(), frame.getY() );
		gpRet.lineTo( frame.getMaxX(), frame.getCenterY() );
		
		return gpRet;
	}
	
	private Shape buildShape( UMLASynchronous shape ) {
		
		return buildLines( shape.getFrame() );
	}

	@Override
	public void applyGeometry(Shape shape) {

		if ( shape == null ) return;
		
		if ( shape instanceof UMLASynchronous ) {
			
			UMLASynchronous sync = (UMLASynchronous) shape;
			sync.setShape( buildShape( sync ) );
		}
	}

}
