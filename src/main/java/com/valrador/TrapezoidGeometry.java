/*
 * Builds a Trapezoid figure's outline: the top edge spans the full frame width, and the bottom
 * edge is pulled in equally from both sides by a slope offset. applyGeometry checks the type,
 * buildPath reads the frame and offset, and trapezoidPath draws the closed outline that is stored
 * back on the figure.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Trapezoid;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class TrapezoidGeometry extends ShapePainterBase {
	
	private static final String names = decode("");

	// Strings are stored XOR-masked with a repeating five-value key.
	private static String decode(String masked) {
		char[] chars = masked.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 114;
					break;
				case 1:
					key = 37;
					break;
				case 2:
					key = 11;
					break;
				case 3:
					key = 101;
					break;
				default:
					key = 51;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
	
	public TrapezoidGeometry() {
		super(names);
	}

	public Shape trapezoidPath(Rectangle2D r, double offset) {
		
		// The offset is a percentage wrapped into [0, 100) and applied to half the width. Width
		// 200 with offset 30 insets each bottom corner by 30, leaving a 140-wide bottom edge;
		// offset 100 wraps to 0 and gives a plain rectangle.
		offset = Math.abs(offset) % 100.0;
		offset = r.getWidth() / 2.0 * (offset / 100.0);

		GeneralPath path = new GeneralPath();
		path.moveTo(r.getX(), r.getY());
		path.lineTo(r.getMaxX(), r.getY());
		path.lineTo(r.getMaxX() - offset, r.getMaxY());
		path.lineTo(r.getX() + offset, r.getMaxY());
		path.closePath();
		return path;
	}
	
	private Shape buildPath(Trapezoid shape) {

		Rectangle2D bounds = shape.getFrame();
		double slopeOffset = shape.getSlopeOffset();
		return trapezoidPath(bounds, slopeOffset);
	}

	@Override
	public void applyGeometry(Shape shape) {

        // Null and non-Trapezoid shapes are left untouched.
        if (shape == null || !(shape instanceof Trapezoid)) {
        	return;
        }
        
        Trapezoid s = (Trapezoid) shape;
        s.setShape(buildPath(s));
	}
	
}
