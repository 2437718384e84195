package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * ArcShape: an open arc, the upper half of the ellipse in the frame.
 */
public class ArcShape extends Counters {
    private static final String shapeName = "".intern();

    public ArcShape() {
        super(shapeName);
    }

    /**
     * The frame must be set before updateShape, which builds the arc from it.
     */
    public ArcShape(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }
}
