package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML accept signal: its frame with a notch on its left.
 */
public class UMLAcceptSignal extends Counters {

	private static final String shapeName = "".intern();

	public UMLAcceptSignal() {
		super(shapeName);
	}

	public UMLAcceptSignal(Rectangle2D bounds) {
		this();
		// The frame is set before updateShape so the notch is placed in these bounds.
		setFrame(bounds);
		updateShape();
	}

}
