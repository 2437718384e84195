/*
 * Keeps a single thickness for a cross and applies a frame through the inherited setFrame and
 * updateShape; the default thickness is 30.0.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Cross: a plus-shaped cross; the thickness in percent of half the smaller side.
 */
public class Cross extends Counters {
    private static final String shapeName = "".intern();
    private double crossThickness;

    public Cross() {
        super(shapeName);
        setCrossThickness(30.0);
    }

    public Cross(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    /**
     * The thickness is set after the frame and before updateShape, replacing the default of 30.0.
     */
    public Cross(final Rectangle2D frame, double crossThickness) {
        this();

        setFrame(frame);
        setCrossThickness(crossThickness);
        updateShape();
    }

    public double getCrossThickness() {
        return this.crossThickness;
    }

    /**
     * Stored unchecked, without calling updateShape.
     */
    public void setCrossThickness(double crossThickness) {
        this.crossThickness = crossThickness;
    }
}
