package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML flow final: a circle with a cross in its frame.
 */
public class UMLFlowFinal extends Counters {

	private static final String shapeName = "".intern();

	public UMLFlowFinal() {
		super(shapeName);
	}

	public UMLFlowFinal(Rectangle2D bounds) {
		this();
		// The circle and cross are built after the frame is set.
		setFrame(bounds);
		updateShape();
	}

}
