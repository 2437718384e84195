package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * NoSymbol: a ring crossed by a slanted bar; thickness in percent of a quarter of the shorter side.
 */
public class NoSymbol extends Counters {
    private static final String shapeName = "".intern();
    private double thickness;

    /**
     * The thickness starts at 50 percent when none is passed.
     */
    public NoSymbol() {
        super(shapeName);
        setThickness(50.0);
    }

    public NoSymbol(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    /**
     * The thickness is set before updateShape, so the ring and bar are built from it and not from
     * the default.
     */
    public NoSymbol(final Rectangle2D frame, double thickness) {
        this();

        setFrame(frame);
        setThickness(thickness);
        updateShape();
    }

    public double getThickness() {
        return this.thickness;
    }

    /**
     * Only stores the value, with no range check; call updateShape to apply it.
     */
    public void setThickness(double thickness) {
        this.thickness = thickness;
    }
}
