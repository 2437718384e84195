/*
 * Adds an integer slope, 25 by default, to the Counters base. The frame constructors set the frame
 * and any given slope after the default, then call updateShape.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Parallelogram: a rectangle with slanted sides; the slope in percent of the width.
 */
public class Parallelogram extends Counters {
    private static final String shapeName = "".intern();
    private int slope;

    public Parallelogram() {
        super(shapeName);
        setSlope(25);
    }

    public Parallelogram(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public Parallelogram(final Rectangle2D frame, int slope) {
        this();

        setFrame(frame);
        setSlope(slope);
        updateShape();
    }

    public int getSlope() {
        return this.slope;
    }

    /**
     * The slope is an int, so a caller with a fractional value must round it before passing it in.
     */
    public void setSlope(int slope) {
        this.slope = slope;
    }
}
