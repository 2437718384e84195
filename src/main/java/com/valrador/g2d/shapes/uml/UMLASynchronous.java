package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML asynchronous message head: a half stick arrow head in its frame.
 */
public class UMLASynchronous extends Counters {

	private static final String shapeName = "".intern();

	public UMLASynchronous() {
		super(shapeName);
	}

	public UMLASynchronous(Rectangle2D bounds) {
		this();
		// The frame is set before updateShape so the arrow head fits these bounds.
		setFrame(bounds);
		updateShape();
	}

}
