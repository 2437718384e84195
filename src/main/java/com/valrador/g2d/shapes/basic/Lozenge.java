package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Lozenge: a rhombus with its corners at the middles of the frame's sides.
 */
public class Lozenge extends Counters {
    private static final String shapeName = "".intern();

    public Lozenge() {
        super(shapeName);
    }

    /**
     * The frame is set before updateShape, so the rhombus is built from it.
     */
    public Lozenge(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }
}
