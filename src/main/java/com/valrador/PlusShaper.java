package com.valrador;

import com.valrador.g2d.shapes.basic.Plus;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * Paints Plus: a plus sign across its frame, its bars 30 percent of the smaller side thick.
 */
public class PlusShaper extends ShapePainterBase {

	private static final String typeName = "".intern();

	private final CrossPathTransformer crossHelper = new CrossPathTransformer();

	public PlusShaper() {
		super(typeName);
	}

	private Shape buildPlus(final Rectangle2D frame) {
		return crossHelper.createCrossPath(frame, 30.0);
	}

	@Override
	public void applyGeometry(final Shape geometry) {
		// Any other shape type is left as it is. The cross is rebuilt from the frame on every
		// call, so it follows frame changes.
		if(geometry instanceof Plus) {
			final Plus s = (Plus)geometry;
			s.setShape(buildPlus(s.getFrame()));
		}
	}

}
