/*
 * Adds no settings to the Counters base; the frame constructor stores the frame and then calls
 * updateShape.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Moon: a crescent.
 */
public class Moon extends Counters {
    private static final String shapeName = "".intern();

    public Moon() {
        super(shapeName);
    }

    public Moon(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }
}
