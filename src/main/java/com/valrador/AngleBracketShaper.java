package com.valrador;

import com.valrador.g2d.shapes.basic.AngleBracket;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

/**
 * Paints AngleBracket: two lines meeting at the middle of the frame's right side, reaching back
 * the size (in percent) of the frame's width and opening to that percent of its height.
 */
public class AngleBracketShaper extends ShapePainterBase {

	private static final String typeName = "".intern();

	public AngleBracketShaper() {
		super(typeName);
	}

	/**
	 * size is a percent: the arms reach back size percent of the width from the right edge, and
	 * their open ends are size percent of the height apart, centred vertically. A 200 by 100 frame
	 * at the origin with size 40 gives ends (120, 30) and (120, 70) and tip (200, 50). The path is
	 * left open.
	 */
	private Shape buildAngleBracket(final Rectangle2D frame, final double size) {
		final double back = frame.getMaxX() - scaleByWidth(frame, size);
		final double half = scaleByHeight(frame, size) / 2.0;
		final GeneralPath gp = new GeneralPath();
		gp.moveTo(back, frame.getCenterY() - half);
		gp.lineTo(frame.getMaxX(), frame.getCenterY());
		gp.lineTo(back, frame.getCenterY() + half);
		return gp;
	}

	@Override
	public void applyGeometry(final Shape geometry) {
		// Shapes of any other type are ignored.
		if(geometry instanceof AngleBracket) {
			final AngleBracket bracket = (AngleBracket)geometry;
			bracket.setShape(buildAngleBracket(bracket.getFrame(), bracket.getBracketSize()));
		}
	}

}
