package com.valrador.g2d.shapes.arrows;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * BentArrow: an arrow bent at a right angle, rising from the bottom left and pointing right.
 */
public class BentArrow extends Counters {
    private static final String shapeName = "".intern();

    public BentArrow() {
        super(shapeName);
    }

    /**
     * The frame must be set before updateShape, which builds the outline from it.
     */
    public BentArrow(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }
}
