/*
 * Adds no settings to the Counters base; the frame constructor stores the frame and then calls
 * updateShape to build the outline.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Sun: a disc with rays around it.
 */
public class Sun extends Counters {
    private static final String shapeName = "".intern();

    public Sun() {
        super(shapeName);
    }

    public Sun(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }
}
