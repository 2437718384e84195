package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML end: a target (ring and dot) in its frame.
 */
public class UMLEnd extends Counters {

	private static final String shapeName = "".intern();

	public UMLEnd() {
		super(shapeName);
	}

	public UMLEnd(Rectangle2D bounds) {
		this();
		// The target is built after the frame is set, sized to these bounds.
		setFrame(bounds);
		updateShape();
	}

}
