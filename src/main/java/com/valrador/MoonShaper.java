package com.valrador;

import com.valrador.g2d.shapes.basic.Moon;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/**
 * Paints Moon: the ellipse in its frame less the same ellipse moved right by a quarter of the width.
 */
public class MoonShaper extends ShapePainterBase {

	private static final String typeName = "".intern();

	public MoonShaper() {
		super(typeName);
	}

	private Shape buildMoon(final Rectangle2D frame) {
		final Ellipse2D disc = new Ellipse2D.Double();
		disc.setFrame(frame);
		final Ellipse2D shadow = new Ellipse2D.Double();
		// The shadow is moved right by a quarter of the width; subtracting it leaves a crescent
		// bulging left. In a 100 wide frame the crescent is 25 wide at mid-height.
		shadow.setFrame(frame.getX() + scaleByWidth(frame, 25.0), frame.getY(), frame.getWidth(), frame.getHeight());
		return GeometryUtils.subtractShapes(disc, shadow);
	}

	@Override
	public void applyGeometry(final Shape geometry) {
		if(geometry instanceof Moon) {
			final Moon s = (Moon)geometry;
			s.setShape(buildMoon(s.getFrame()));
		}
	}

}
