/*
 * Adds no settings to the Counters base; the frame constructor stores the frame, then calls
 * updateShape to build the outline.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Gear: a toothed wheel in its frame.
 */
public class Gear extends Counters {
    private static final String shapeName = "".intern();

    public Gear() {
        super(shapeName);
    }

    public Gear(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }
}
