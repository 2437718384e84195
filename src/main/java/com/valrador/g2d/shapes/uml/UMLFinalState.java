package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML final state: a ring and a dot in its frame.
 */
public class UMLFinalState extends Counters {

	private static final String shapeName = "".intern();

	public UMLFinalState() {
		super(shapeName);
	}

	public UMLFinalState(Rectangle2D bounds) {
		this();
		// The ring and dot are built after the frame is set, sized to it.
		setFrame(bounds);
		updateShape();
	}

}
