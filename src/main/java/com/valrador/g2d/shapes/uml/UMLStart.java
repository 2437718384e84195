/*
 * Defines a start shape on Counters, named by a string built once at class load, with optional
 * bounds.
 */
package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

public class UMLStart extends Counters {

	private static final String shapeName;
	static {
		String s = "";
		char[] chars = s.toCharArray();
		// Each char is XORed with a key chosen by its index modulo 5.
		for (int i = 0, n = chars.length; i < n; i++) {
			chars[i] = (char) (chars[i] ^ (char) (i % 5 == 0 ? 0x10 : i % 5 == 1 ? 0x50
					: i % 5 == 2 ? 0x32 : i % 5 == 3 ? 0x7b : 0x72));
		}
		s = new String(chars).intern();
		shapeName = s;
	}

	public UMLStart() {
		super(shapeName);
	}

	public UMLStart(Rectangle2D bounds) {
		this();
		setFrame(bounds);
		updateShape();

	}

}
