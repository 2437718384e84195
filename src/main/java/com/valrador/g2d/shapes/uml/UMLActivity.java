/*
 * A Counters shape with no settings of its own; the frame constructor stores the frame, then calls
 * updateShape.
 */
package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML activity: an oblong in its frame.
 */
public class UMLActivity extends Counters {

	private static final String shapeName = "".intern();

	public UMLActivity() {
		super(shapeName);
	}

	public UMLActivity(Rectangle2D bounds) {
		this();
		setFrame(bounds);
		updateShape();
	}

}
