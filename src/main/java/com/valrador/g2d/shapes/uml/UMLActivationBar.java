package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML activation bar: its frame as a rectangle.
 */
public class UMLActivationBar extends Counters {

	private static final String shapeName = "".intern();

	public UMLActivationBar() {
		super(shapeName);
	}

	public UMLActivationBar(Rectangle2D bounds) {
		this();
		// The outline is built after the frame is set, matching these bounds.
		setFrame(bounds);
		updateShape();
	}

}
