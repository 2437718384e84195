/*
 * Holds a Counters shape under this class's shape name, plus a shape type string that starts empty
 * and that subclasses replace right after construction. The frame constructors set the frame and
 * the type first and call updateShape last.
 */
package com.valrador.g2d.shapes.flowchart;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Flowchart shape: a frame and a type name, which FlowchartDrawer turns into its outline.
 */
public class FlowchartShape extends Counters {
    private static final String shapeName = "".intern();
    private String shapeType;

    public FlowchartShape() {
        super(shapeName);
        setShapeType("");
    }

    public FlowchartShape(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public FlowchartShape(final Rectangle2D frame, String shapeType) {
        this();

        setFrame(frame);
        setShapeType(shapeType);
        updateShape();
    }

    public String getShapeType() {
        return this.shapeType;
    }

    public void setShapeType(String shapeType) {
        this.shapeType = shapeType;
    }
}
