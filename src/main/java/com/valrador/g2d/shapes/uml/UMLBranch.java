package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML branch: a decision diamond in its frame.
 */
public class UMLBranch extends Counters {

	private static final String shapeName = "".intern();

	public UMLBranch() {
		super(shapeName);
	}

	public UMLBranch(Rectangle2D bounds) {
		this();
		setFrame(bounds);
		updateShape();
	}

}
