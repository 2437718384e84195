/*
 * Adds a corner-cut slope offset, 30 by default, to the Counters base. The frame constructors take
 * the default, store the frame and any given offset, then call updateShape.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Octagon: a rectangle with its four corners cut off, in percent of half the shorter side.
 */
public class Octagon extends Counters {
    private static final String shapeName = "".intern();
    private double slopeOffset;

    public Octagon() {
        super(shapeName);
        setSlopeOffset(30.0);
    }

    public Octagon(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public Octagon(final Rectangle2D frame, double slopeOffset) {
        this();

        setFrame(frame);
        setSlopeOffset(slopeOffset);
        updateShape();
    }

    public double getSlopeOffset() {
        return this.slopeOffset;
    }

    /**
     * Only stores the offset, with no bounds check; the outline is not rebuilt until updateShape
     * runs again.
     */
    public void setSlopeOffset(double slopeOffset) {
        this.slopeOffset = slopeOffset;
    }
}
