package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Oblong: a rectangle with round ends on its shorter sides.
 */
public class Oblong extends Counters {
    private static final String shapeName = "".intern();

    public Oblong() {
        super(shapeName);
    }

    /**
     * The frame is set before updateShape, so the rounded ends are built from it.
     */
    public Oblong(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }
}
