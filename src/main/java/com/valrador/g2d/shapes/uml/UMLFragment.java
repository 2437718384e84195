package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML fragment: its frame with a label tag at its top left.
 */
public class UMLFragment extends Counters {

	private static final String shapeName = "".intern();

	public UMLFragment() {
		super(shapeName);
	}

	public UMLFragment(Rectangle2D bounds) {
		this();
		// The tag is placed after the frame is set, at its top left.
		setFrame(bounds);
		updateShape();
	}

}
