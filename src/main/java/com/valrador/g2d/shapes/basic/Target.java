/*
 * Adds an inner radius, 50 by default, to the Counters base. The frame constructors set the frame
 * and any given radius after the default, then call updateShape.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Target: a ring around an inner disc; inner radius in percent of the frame's half.
 */
public class Target extends Counters {
    private static final String shapeName = "".intern();
    private double innerRadius;

    public Target() {
        super(shapeName);
        setInnerRadius(50.0);
    }

    public Target(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public Target(final Rectangle2D frame, double innerRadius) {
        this();

        setFrame(frame);
        setInnerRadius(innerRadius);
        updateShape();
    }

    public double getInnerRadius() {
        return this.innerRadius;
    }

    /**
     * Stores the radius with no range check; call updateShape again after changing it.
     */
    public void setInnerRadius(double innerRadius) {
        this.innerRadius = innerRadius;
    }
}
