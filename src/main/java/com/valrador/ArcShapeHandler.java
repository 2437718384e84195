/*
 * Replaces an ArcShape's outline with an Arc2D built from its frame each time applyGeometry
 * receives one; other shapes are left untouched.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.ArcShape;

import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.Rectangle2D;

/**
 * Paints ArcShape: the open upper half of the ellipse in its frame.
 */
public class ArcShapeHandler extends ShapePainterBase {

	private static final String typeName = "".intern();

	public ArcShapeHandler() {
		super(typeName);
	}

	private Shape buildArcShape(final Rectangle2D frame) {
		// 0 to 180 degrees covers the top half because Arc2D angles turn counterclockwise on
		// screen.
		return new Arc2D.Double(frame, 0.0, 180.0, Arc2D.OPEN);
	}

	@Override
	public void applyGeometry(final Shape geometry) {
		if(geometry instanceof ArcShape) {
			final ArcShape s = (ArcShape)geometry;
			s.setShape(buildArcShape(s.getFrame()));
		}
	}

}
