package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Diamond: the rhombus through the middles of the frame's sides.
 */
public class Diamond extends Counters {
    private static final String shapeName = "".intern();

    public Diamond() {
        super(shapeName);
    }

    /**
     * The frame is set before updateShape, so the rhombus is built from it.
     */
    public Diamond(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }
}
