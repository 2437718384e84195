/*
 * Gives UMLFlowFinal objects their outline: applyGeometry builds a SummingJunctionShape sized to
 * the element's frame and stores it as the element's shape. Null and other shapes are ignored.
 */
package com.valrador;

import com.valrador.g2d.shapes.flowchart.SummingJunctionShape;
import com.valrador.g2d.shapes.uml.UMLFlowFinal;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class FlowFinalShape extends ShapePainterBase {

	private static final String typeName = "".intern();

	public FlowFinalShape() {
		super(typeName);
	}

	private Shape buildJunctionShape(final Rectangle2D frame) {
		// The frame is passed both to the constructor and to setFrame.
		final SummingJunctionShape j =
			new SummingJunctionShape(frame);
		j.setFrame(frame);
		return j;
	}

	private Shape buildFlowFinalShape(UMLFlowFinal umlff) {
		return buildJunctionShape(umlff.getFrame());
	}

	@Override
	public void applyGeometry(final Shape geometry) {
		if(geometry != null)
		if(geometry instanceof UMLFlowFinal) {
			final UMLFlowFinal umlff = (UMLFlowFinal)geometry;
			umlff.setShape(buildFlowFinalShape(umlff));
		}
	}

}
