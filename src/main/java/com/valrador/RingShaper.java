package com.valrador;

import com.valrador.g2d.shapes.basic.Ring;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * Paints Ring: the ellipse in its frame less a concentric one inset by a fifth of half the width.
 */
public class RingShaper extends ShapePainterBase {

	private static final String typeName = "".intern();

	private final DonutShape donutHelper = new DonutShape();

	public RingShaper() {
		super(typeName);
	}

	private Shape buildRing(final Rectangle2D frame) {
		// 20.0 is a percent of half the width: a 100 wide frame has its inner ellipse inset by 10.
		return donutHelper.createDonutShape(frame, 20.0);
	}

	@Override
	public void applyGeometry(final Shape geometry) {
		if(geometry instanceof Ring) {
			final Ring s = (Ring)geometry;
			s.setShape(buildRing(s.getFrame()));
		}
	}

}
