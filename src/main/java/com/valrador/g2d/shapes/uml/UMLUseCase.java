/*
 * Defines a use case shape on UMLShape, named by a string built once at class load.
 */
package com.valrador.g2d.shapes.uml;

import java.awt.geom.Rectangle2D;

/**
 * Uml use case.
 * 
 * 
 */
public class UMLUseCase extends UMLShape {

	private static final String shapeName;
	static {
		String s = "";
		char[] chars = s.toCharArray();
		for (int i = 0, n = chars.length; i < n; i++) {
			chars[i] = (char) (chars[i] ^ (char) (i % 5 == 0 ? 0x24
					: i % 5 == 1 ? 0x6a : i % 5 == 2 ? 0x5d : i % 5 == 3 ? 0x4c
							: 0x12));
		}
		s = new String(chars).intern();
		shapeName = s;
	}

	public UMLUseCase() {
		super(shapeName);
		updateShape();

	}

	/**
	 * Through this(), updateShape runs twice before setFrame and once after, so the last run sees
	 * the given bounds.
	 */
	public UMLUseCase(Rectangle2D bounds) {
		this();
		setFrame(bounds);
		updateShape();

	}

}
