/*
 * Adds no settings to the Counters base; its frame constructor stores the frame and then calls
 * updateShape.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Plus: a plus sign.
 */
public class Plus extends Counters {
    private static final String shapeName = "".intern();

    public Plus() {
        super(shapeName);
    }

    public Plus(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }
}
