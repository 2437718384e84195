package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML actor: a stick figure in its frame.
 */
public class UMLActor extends Counters {

	private static final String shapeName = "".intern();

	public UMLActor() {
		super(shapeName);
	}

	public UMLActor(Rectangle2D bounds) {
		this();
		// The figure is built after the frame is set, scaled to these bounds.
		setFrame(bounds);
		updateShape();
	}

}
