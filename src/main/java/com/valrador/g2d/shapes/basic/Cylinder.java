/*
 * Keeps one disc height for a cylinder, defaulting to 20.0, and applies a frame through the
 * inherited setFrame and updateShape.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Cylinder: an upright cylinder; the disc height in percent of the height.
 */
public class Cylinder extends Counters {
    private static final String shapeName = "".intern();
    private double discHeight;

    public Cylinder() {
        super(shapeName);
        setDiscHeight(20.0);
    }

    public Cylinder(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    /**
     * The default from this() is replaced by the argument before updateShape runs, so updateShape
     * is called once, after the caller's value is stored.
     */
    public Cylinder(final Rectangle2D frame, double discHeight) {
        this();

        setFrame(frame);
        setDiscHeight(discHeight);
        updateShape();
    }

    public double getDiscHeight() {
        return this.discHeight;
    }

    public void setDiscHeight(double discHeight) {
        this.discHeight = discHeight;
    }
}
