/*
 * Defines a system boundary shape on UMLShape, whose constructor already runs updateShape once.
 */
package com.valrador.g2d.shapes.uml;

import java.awt.geom.Rectangle2D;

/**
 * UML system boundary
 * 
 * 
 */
public class UMLSystemBoundary extends UMLShape {

	private static final String shapeName;
	static {
		String s = "";
		char[] chars = s.toCharArray();
		for (int i = 0, n = chars.length; i < n; i++) {
			chars[i] = (char) (chars[i] ^ (char) (i % 5 == 0 ? 0x59 : i % 5 == 1 ? 0x32
					: i % 5 == 2 ? 0x61 : i % 5 == 3 ? 0x35 : 0x24));
		}
		s = new String(chars).intern();
		shapeName = s;
	}

	/**
	 * updateShape runs here a second time, after UMLShape's own call.
	 */
	public UMLSystemBoundary() {
		super(shapeName);
		updateShape();

	}

	/**
	 * The frame is set before updateShape, so that call sees the given bounds.
	 */
	public UMLSystemBoundary(Rectangle2D bounds) {
		this();
		setFrame(bounds);
		updateShape();

	}

}
