package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Hexagon: a rectangle with its left and right sides cut to a point; slope offset in percent.
 */
public class Hexagon extends Counters {
    private static final String shapeName = "".intern();
    private double slopeOffset;

    /**
     * The slope offset starts at 25 percent when none is passed.
     */
    public Hexagon() {
        super(shapeName);
        setSlopeOffset(25.0);
    }

    public Hexagon(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    /**
     * The offset is set before updateShape, so the points are built from it and not from the
     * default.
     */
    public Hexagon(final Rectangle2D frame, double slopeOffset) {
        this();

        setFrame(frame);
        setSlopeOffset(slopeOffset);
        updateShape();
    }

    public double getSlopeOffset() {
        return this.slopeOffset;
    }

    /**
     * Only stores the value, with no range check; call updateShape to apply it.
     */
    public void setSlopeOffset(double slopeOffset) {
        this.slopeOffset = slopeOffset;
    }
}
