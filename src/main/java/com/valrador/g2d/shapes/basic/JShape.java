package com.valrador.g2d.shapes.basic;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * A shape that computes its own outline from its frame.
 */
public interface JShape extends Shape, Cloneable {

	void setFrame(Rectangle2D frame);

	Rectangle2D getFrame();

	/**
	 * The constructors in this package call this after setFrame so that the outline matches the
	 * frame.
	 */
	void updateShape();
}
