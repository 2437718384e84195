package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML multi-object: three stacked object boxes in its frame.
 */
public class UMLMultiObject extends Counters {

	private static final String shapeName = "".intern();

	public UMLMultiObject() {
		super(shapeName);
	}

	public UMLMultiObject(Rectangle2D bounds) {
		this();
		// The stacked boxes are built after the frame is set, within it.
		setFrame(bounds);
		updateShape();
	}

}
