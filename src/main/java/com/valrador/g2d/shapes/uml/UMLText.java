/*
 * Only a shape name over Counters; the bounds constructor sets the frame first, then calls
 * updateShape.
 */
package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML text: its frame.
 */
public class UMLText extends Counters {

	private static final String shapeName = "".intern();

	public UMLText() {
		super(shapeName);
	}

	public UMLText(Rectangle2D bounds) {
		this();
		setFrame(bounds);
		updateShape();
	}

}
