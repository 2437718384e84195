/*
 * Defines a time-signal shape on Counters, named by a string built once at class load.
 */
package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

public class UMLTimeSignal extends Counters {
	

	private static final String shapeName;
	static {
		String s = "";
		char[] chars = s.toCharArray();
		for (int i = 0, n = chars.length; i < n; i++) {
			chars[i] = (char) (chars[i] ^ (char) (i % 5 == 0 ? 0x3e : i % 5 == 1 ? 0x48
					: i % 5 == 2 ? 0x36 : i % 5 == 3 ? 0x6a : 0x6c));
		}
		s = new String(chars).intern();
		shapeName = s;
	}

	public UMLTimeSignal() {
		super(shapeName);
	}

	/**
	 * Calls this() for the name, sets the frame, then runs updateShape against the new bounds.
	 */
	public UMLTimeSignal(Rectangle2D bounds) {
		this();
		setFrame(bounds);
		updateShape();

	}

}
