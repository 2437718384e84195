/*
 * Holds one thickness for a donut, 25.0 by default, and with a frame calls the inherited setFrame
 * and then updateShape.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Donut: a ring; the thickness in percent of half the width.
 */
public class Donut extends Counters {
    private static final String shapeName = "".intern();
    private double donutThickness;

    public Donut() {
        super(shapeName);
        setDonutThickness(25.0);
    }

    public Donut(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    /**
     * Sets the frame, then the thickness, then calls updateShape, so the default 25.0 has already
     * been replaced when it runs.
     */
    public Donut(final Rectangle2D frame, double donutThickness) {
        this();

        setFrame(frame);
        setDonutThickness(donutThickness);
        updateShape();
    }

    public double getDonutThickness() {
        return this.donutThickness;
    }

    public void setDonutThickness(double donutThickness) {
        this.donutThickness = donutThickness;
    }
}
