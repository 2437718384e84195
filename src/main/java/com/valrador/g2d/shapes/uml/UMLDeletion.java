/*
 * Adds nothing to Counters but its shape name. Given bounds, it sets them as the frame before
 * updateShape runs.
 */
package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML deletion: a cross in its frame.
 */
public class UMLDeletion extends Counters {

	private static final String shapeName = "".intern();

	public UMLDeletion() {
		super(shapeName);
	}

	public UMLDeletion(Rectangle2D bounds) {
		this();
		setFrame(bounds);
		updateShape();
	}

}
