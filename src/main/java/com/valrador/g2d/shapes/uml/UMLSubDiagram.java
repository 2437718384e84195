/*
 * Defines a sub-diagram shape on Counters, named by a string built once at class load.
 */
package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

public class UMLSubDiagram extends Counters {

	private static final String shapeName;
	static {
		String s = "";
		char[] chars = s.toCharArray();
		for (int i = 0, n = chars.length; i < n; i++) {
			chars[i] = (char) (chars[i] ^ (char) (i % 5 == 0 ? 0x4c : i % 5 == 1 ? 0x57
					: i % 5 == 2 ? 0x18 : i % 5 == 3 ? 0x54 : 0x4b));
		}
		s = new String(chars).intern();
		shapeName = s;
	}

	public UMLSubDiagram() {
		super(shapeName);
	}

	/**
	 * Calls this() for the name, sets the frame, then runs updateShape against the new bounds.
	 */
	public UMLSubDiagram(Rectangle2D bounds) {
		this();
		setFrame(bounds);
		updateShape();

	}

}
