package com.valrador;

import com.valrador.g2d.shapes.basic.Sun;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Paints Sun: a disc of half its frame and eight rays out to the frame, drawn in a 100 square and fitted to the frame.
 */
public class SunShaper extends ShapePainterBase {

	private static final String typeName = "".intern();

	public SunShaper() {
		super(typeName);
	}

	private Shape buildSun(final Rectangle2D frame) {
		final GeneralPath gp = new GeneralPath(new Ellipse2D.Double(25.0, 25.0, 50.0, 50.0));
		final Point2D center = new Point2D.Double(50.0, 50.0);
		// Eight rays at 45 degree steps. Each runs from 35 to 50 out from the center, so it starts
		// 10 beyond the disc's radius of 25 and ends at the edge of the square.
		for(int angle = 0; angle < 360; angle += 45) {
			gp.append(new Line2D.Double(GeometryUtils.offsetPoint(center, 35.0, angle),
				GeometryUtils.offsetPoint(center, 50.0, angle)), false);
		}
		// The numbers above stay in fixed 100 units, and the result takes its size from the frame.
		return GeometryUtils.fitShapeToRect(gp, frame);
	}

	@Override
	public void applyGeometry(final Shape geometry) {
		if(geometry instanceof Sun) {
			final Sun s = (Sun)geometry;
			s.setShape(buildSun(s.getFrame()));
		}
	}

}
