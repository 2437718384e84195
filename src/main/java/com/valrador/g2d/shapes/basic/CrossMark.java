/*
 * Has no settings of its own; given a frame, it passes it to the inherited setFrame and then calls
 * updateShape.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * CrossMark: the two diagonals of the frame.
 */
public class CrossMark extends Counters {
    private static final String shapeName = "".intern();

    public CrossMark() {
        super(shapeName);
    }

    public CrossMark(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }
}
