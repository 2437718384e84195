/*
 * Has no settings of its own beyond the Counters base; the frame constructor sets the frame and
 * then runs updateShape.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Heart: a heart fitted to the frame.
 */
public class Heart extends Counters {
    private static final String shapeName = "".intern();

    public Heart() {
        super(shapeName);
    }

    public Heart(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }
}
