package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML activation: the outline that the shape library keeps for it, in its frame.
 */
public class UMLActivate extends Counters {

	private static final String shapeName = "".intern();

	public UMLActivate() {
		super(shapeName);
	}

	public UMLActivate(Rectangle2D bounds) {
		this();
		// The frame is set first; the outline is then built to fit it.
		setFrame(bounds);
		updateShape();
	}

}
