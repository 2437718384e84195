package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Plaque: a rectangle with quarter circles cut from its corners (percent of half the shorter side).
 */
public class Plaque extends Counters {
    private static final String shapeName = "".intern();
    private double cornerSize;

    /**
     * The corner size starts at 20 percent when none is passed.
     */
    public Plaque() {
        super(shapeName);
        setCornerSize(20.0);
    }

    public Plaque(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    /**
     * The size is set before updateShape, so the cut-outs are built from it and not from the
     * default.
     */
    public Plaque(final Rectangle2D frame, double cornerSize) {
        this();

        setFrame(frame);
        setCornerSize(cornerSize);
        updateShape();
    }

    public double getCornerSize() {
        return this.cornerSize;
    }

    /**
     * Only stores the value, with no range check; call updateShape to apply it.
     */
    public void setCornerSize(double cornerSize) {
        this.cornerSize = cornerSize;
    }
}
