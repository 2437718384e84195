package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Trapezoid: a rectangle whose bottom side is narrowed on both ends, in percent of half the width.
 */
public class Trapezoid extends Counters {
    private static final String shapeName = "".intern();
    private double slopeOffset;

    public Trapezoid() {
        super(shapeName);
        // In a 200 pixel wide frame, 25 percent of the half width moves each bottom end in 25
        // pixels, leaving a 150 pixel bottom.
        setSlopeOffset(25.0);
    }

    public Trapezoid(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public Trapezoid(final Rectangle2D frame, double slopeOffset) {
        this();

        setFrame(frame);
        // Set before updateShape so the first outline uses this offset instead of the default.
        setSlopeOffset(slopeOffset);
        updateShape();
    }

    public double getSlopeOffset() {
        return this.slopeOffset;
    }

    public void setSlopeOffset(double slopeOffset) {
        this.slopeOffset = slopeOffset;
    }
}
