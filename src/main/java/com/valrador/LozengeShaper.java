/*
 * Hands a Lozenge's frame to a DiamondPainter owned by this painter and stores the returned path
 * as the lozenge's outline; other shapes are ignored.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Lozenge;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * Paints Lozenge: the rhombus in its frame.
 */
public class LozengeShaper extends ShapePainterBase {

	private static final String typeName = "".intern();

	/**
	 * Each painter has one helper, created with the painter and never replaced.
	 */
	private final DiamondPainter diamondHelper = new DiamondPainter();

	public LozengeShaper() {
		super(typeName);
	}

	private Shape buildLozenge(final Rectangle2D frame) {
		return diamondHelper.createDiamondPath(frame);
	}

	@Override
	public void applyGeometry(final Shape geometry) {
		if(geometry instanceof Lozenge) {
			final Lozenge s = (Lozenge)geometry;
			s.setShape(buildLozenge(s.getFrame()));
		}
	}

}
