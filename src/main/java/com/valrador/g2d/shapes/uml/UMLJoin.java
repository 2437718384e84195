package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML join: a bar filling its frame.
 */
public class UMLJoin extends Counters {

	private static final String shapeName = "".intern();

	public UMLJoin() {
		super(shapeName);
	}

	public UMLJoin(Rectangle2D bounds) {
		this();
		// The bar is built after the frame is set, filling it.
		setFrame(bounds);
		updateShape();
	}

}
