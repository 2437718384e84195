package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML merge: a diamond in its frame.
 */
public class UMLMerge extends Counters {

	private static final String shapeName = "".intern();

	public UMLMerge() {
		super(shapeName);
	}

	public UMLMerge(Rectangle2D bounds) {
		this();
		// The diamond is built after the frame is set, filling it.
		setFrame(bounds);
		updateShape();
	}

}
