package com.valrador.g2d.shapes.flowchart;

import java.awt.geom.Rectangle2D;

/**
 * Summing junction: the flowchart shape of the summing junction type, drawn by FlowchartDrawer.
 */
public class SummingJunctionShape extends FlowchartShape {
    private static final String typeName = "".intern();

    public SummingJunctionShape() {
        super();
        // Replaces the default type from FlowchartShape, which FlowchartDrawer uses to pick the
        // summing junction outline.
        setShapeType(typeName);
    }

    public SummingJunctionShape(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }
}
