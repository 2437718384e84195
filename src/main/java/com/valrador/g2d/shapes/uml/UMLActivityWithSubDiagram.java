package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML activity with a sub-diagram mark at its top right.
 */
public class UMLActivityWithSubDiagram extends Counters {

	private static final String shapeName = "".intern();

	public UMLActivityWithSubDiagram() {
		super(shapeName);
	}

	public UMLActivityWithSubDiagram(Rectangle2D bounds) {
		this();
		// The frame is set before updateShape so the mark sits at its top right.
		setFrame(bounds);
		updateShape();
	}

}
