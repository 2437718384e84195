package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML component: a box with two tabs on its left side.
 */
public class UMLComponent extends Counters {

	private static final String shapeName = "".intern();

	public UMLComponent() {
		super(shapeName);
	}

	public UMLComponent(Rectangle2D bounds) {
		this();
		// The outline is built after the frame is set, matching these bounds.
		setFrame(bounds);
		updateShape();
	}

}
