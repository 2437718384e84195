package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML compound state: the outline that the shape library keeps for it, in its frame.
 */
public class UMLCompoundState extends Counters {

	private static final String shapeName = "".intern();

	public UMLCompoundState() {
		super(shapeName);
	}

	public UMLCompoundState(Rectangle2D bounds) {
		this();
		// The frame is set first so the outline is built in these bounds.
		setFrame(bounds);
		updateShape();
	}

}
