package com.valrador.g2d.shapes.flowchart;

import java.awt.geom.Rectangle2D;

/**
 * Collate: the flowchart shape of the collate type, drawn by FlowchartDrawer.
 */
public class CollateShape extends FlowchartShape {
    private static final String typeName = "".intern();

    public CollateShape() {
        super();
        // This type replaces the one FlowchartShape sets, and FlowchartDrawer draws by it.
        setShapeType(typeName);
    }

    public CollateShape(final Rectangle2D frame) {
        this();

        setFrame(frame);
        // The type is already set by this(), so the outline is built as a collate.
        updateShape();
    }
}
