/*
 * Builds a UMLNode outline from a Cube drawn on the frame with the node's thickness, plus one
 * horizontal line at a depth derived from the header size. applyGeometry checks the type and
 * stores the combined path on the figure.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Cube;
import com.valrador.g2d.shapes.uml.UMLNode;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class UMLNodeGeometry extends ShapePainterBase {

	private static final String names = decode("");

	// Strings are stored XOR-masked with a repeating five-value key.
	private static String decode(String masked) {
		char[] chars = masked.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 12;
					break;
				case 1:
					key = 72;
					break;
				case 2:
					key = 120;
					break;
				case 3:
					key = 75;
					break;
				default:
					key = 17;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
	
	public UMLNodeGeometry() {
		super(names);
	}

	private Shape cubePath(Rectangle2D frame, double thickness, double height) {

		Cube c = new Cube(frame, thickness);
		// The line begins at the frame's left edge, at the depth scaleByHeight gives below the
		// top. It stops short of the right edge by the inset scaleByMin derives from the
		// thickness.
		double y = scaleByHeight(frame, height);
		double x = scaleByMin(frame, thickness);
		GeneralPath uml = new GeneralPath();
		// The cube is appended first, and the line then starts with moveTo, so it forms its own
		// subpath instead of being joined to the cube outline.
		uml.append(c, true);
		uml.moveTo(frame.getX(), frame.getY() + y);
		uml.lineTo(frame.getMaxX() - x, frame.getY() + y);
		return uml;
	}
	
	private Shape buildPath(UMLNode shape) {

		return cubePath(shape.getFrame(), shape.getThickness(), shape.getHeaderSize());
	}

	@Override
	public void applyGeometry(Shape shape) {

        // Null and non-UMLNode shapes are ignored.
        if (shape == null || !(shape instanceof UMLNode)) {
        	return;
        }
        
        UMLNode s = (UMLNode) shape;
        s.setShape(buildPath(s));
	}
	
}
