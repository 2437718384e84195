package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Bevel: the frame, a frame inset in it, and lines joining their corners.
 */
public class Bevel extends Counters {
    private static final String shapeName = "".intern();

    public Bevel() {
        super(shapeName);
    }

    /**
     * The frame must be set before updateShape, which builds the bevel from it.
     */
    public Bevel(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }
}
