package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * AbstractRegularPolygon: a polygon whose corners lie evenly on the ellipse in the frame.
 */
public abstract class AbstractRegularPolygon extends Counters {
    private static final String shapeName = "".intern();

    protected AbstractRegularPolygon() {
        super(shapeName);
    }

    /**
     * This runs before a subclass's own field initialisers. Any subclass state that updateShape
     * reads is still at its default value here.
     */
    protected AbstractRegularPolygon(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public abstract int getNumberOfSides();
}
