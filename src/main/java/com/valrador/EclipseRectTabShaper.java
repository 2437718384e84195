package com.valrador;

import com.valrador.g2d.shapes.basic.EclipseRectTabShape;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * Paints EclipseRectTabShape: a closed tab, upright on the left, slanted on the right by half the smaller side.
 */
public class EclipseRectTabShaper extends ShapePainterBase {

	private static final String typeName = "".intern();

	private final ExcelRectTabStyleHandler tabHelper = new ExcelRectTabStyleHandler();

	public EclipseRectTabShaper() {
		super(typeName);
	}

	private Shape buildEclipseRectTabShape(final Rectangle2D frame) {
		// No slant on the left and half the smaller side on the right: a 120 by 40 frame slants by
		// 20.
		return tabHelper.buildTrapezoid(frame, 0.0, scaleByHalfMin(frame, 100.0), true);
	}

	@Override
	public void applyGeometry(final Shape geometry) {
		if(geometry instanceof EclipseRectTabShape) {
			final EclipseRectTabShape s = (EclipseRectTabShape)geometry;
			s.setShape(buildEclipseRectTabShape(s.getFrame()));
		}
	}

}
