/*
 * Carries no settings beyond the Counters base; the frame constructor stores the frame, then runs
 * updateShape to build the outline.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Ring: two concentric ellipses.
 */
public class Ring extends Counters {
    private static final String shapeName = "".intern();

    public Ring() {
        super(shapeName);
    }

    public Ring(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }
}
