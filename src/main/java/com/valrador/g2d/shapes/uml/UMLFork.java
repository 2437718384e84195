package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML fork: a bar filling its frame.
 */
public class UMLFork extends Counters {

	private static final String shapeName = "".intern();

	public UMLFork() {
		super(shapeName);
	}

	public UMLFork(Rectangle2D bounds) {
		this();
		// The bar is built after the frame is set, filling it.
		setFrame(bounds);
		updateShape();
	}

}
