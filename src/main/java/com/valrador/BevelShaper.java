/*
 * Builds a Bevel's outline from its frame and stores it through setShape. The outline is one path
 * of separate pieces: the outer rectangle, an inner rectangle inset by d on every side, and four
 * lines joining matching corners.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Bevel;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * Paints Bevel: its frame, a frame inset by a quarter of half the smaller side, and the lines joining their corners.
 */
public class BevelShaper extends ShapePainterBase {

	private static final String typeName = "".intern();

	public BevelShaper() {
		super(typeName);
	}

	private Shape buildBevel(final Rectangle2D frame) {
		final double d = scaleByHalfMin(frame, 25.0);
		// Example: d = 10 on a frame at 0,0 sized 100 by 60 gives an inner rectangle at 10,10
		// sized 80 by 40.
		final Rectangle2D in = new Rectangle2D.Double(frame.getX() + d, frame.getY() + d,
			frame.getWidth() - 2.0 * d, frame.getHeight() - 2.0 * d);
		final GeneralPath gp = new GeneralPath(frame);
		// connect false keeps each appended piece its own subpath, so no extra segment joins one
		// piece to the next.
		gp.append(in, false);
		gp.append(new Line2D.Double(frame.getX(), frame.getY(), in.getX(), in.getY()), false);
		gp.append(new Line2D.Double(frame.getMaxX(), frame.getY(), in.getMaxX(), in.getY()), false);
		gp.append(new Line2D.Double(frame.getMaxX(), frame.getMaxY(), in.getMaxX(), in.getMaxY()), false);
		gp.append(new Line2D.Double(frame.getX(), frame.getMaxY(), in.getX(), in.getMaxY()), false);
		return gp;
	}

	@Override
	public void applyGeometry(final Shape geometry) {
		if(geometry instanceof Bevel) {
			final Bevel s = (Bevel)geometry;
			s.setShape(buildBevel(s.getFrame()));
		}
	}

}
