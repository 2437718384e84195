package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML pin: a small square in its frame.
 */
public class UMLPin extends Counters {

	private static final String shapeName = "".intern();

	public UMLPin() {
		super(shapeName);
	}

	/**
	 * Sets the frame before updateShape, which builds the outline from it.
	 */
	public UMLPin(Rectangle2D bounds) {
		this();
		setFrame(bounds);
		updateShape();
	}

}
