package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Cube: a box with its top and right faces; the slope in percent of the smaller side.
 */
public class Cube extends Counters {
    private static final String shapeName = "".intern();
    private double slopeOffset;

    /**
     * The slope starts at 25 percent when none is passed.
     */
    public Cube() {
        super(shapeName);
        setSlopeOffset(25.0);
    }

    public Cube(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    /**
     * The slope is set before updateShape, so the faces are built from it and not from the
     * default.
     */
    public Cube(final Rectangle2D frame, double slopeOffset) {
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
