/*
 * Sets a UMLStart's outline to an ellipse filling its frame each time applyGeometry receives one.
 */
package com.valrador;

import com.valrador.g2d.shapes.uml.UMLStart;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/**
 * Paints UMLStart: the ellipse in its frame.
 */
public class StartShaper extends ShapePainterBase {

	private static final String typeName = "".intern();

	public StartShaper() {
		super(typeName);
	}

	private Shape buildUMLStart(final Rectangle2D frame) {
		final Ellipse2D e = new Ellipse2D.Double();
		// setFrame copies the frame's coordinates, so later changes to that rectangle do not move
		// the ellipse.
		e.setFrame(frame);
		return e;
	}

	@Override
	public void applyGeometry(final Shape geometry) {
		if(geometry instanceof UMLStart) {
			final UMLStart s = (UMLStart)geometry;
			s.setShape(buildUMLStart(s.getFrame()));
		}
	}

}
