/*
 * Sets a Parallelogram's outline from its frame and slope. This goes through applyGeometry, or
 * directly through applyParallelogramStyle, which skips the type check.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Parallelogram;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

/**
 * Paints Parallelogram: its top side moved right by the slope, its bottom side left, the slope in percent of the width.
 */
public class ParallelogramHelper extends ShapePainterBase {

	private static final String typeName = "".intern();

	public ParallelogramHelper() {
		super(typeName);
	}

	private Shape buildParallelogram(final Rectangle2D frame, final double slope) {
		// Example: s = 20 on a frame at 0,0 sized 200 by 100 gives corners (20,0), (200,0),
		// (180,100) and (0,100). A negative s leans the sides the other way.
		final double s = scaleByWidth(frame, slope);
		final GeneralPath gp = new GeneralPath();
		gp.moveTo(frame.getX() + s, frame.getY());
		gp.lineTo(frame.getMaxX(), frame.getY());
		gp.lineTo(frame.getMaxX() - s, frame.getMaxY());
		gp.lineTo(frame.getX(), frame.getMaxY());
		gp.closePath();
		return gp;
	}

	public void applyParallelogramStyle(final Parallelogram paral) {
		paral.setShape(buildParallelogram(paral.getFrame(), paral.getSlope()));
	}

	@Override
	public void applyGeometry(final Shape geometry) {
		if(geometry instanceof Parallelogram) {
			applyParallelogramStyle((Parallelogram)geometry);
		}
	}

}
