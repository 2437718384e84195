package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * EclipseRectTabShape: a tab whose left side is upright and whose right side is slanted.
 */
public class EclipseRectTabShape extends Counters {
    private static final String shapeName = "".intern();

    /**
     * This class adds no parameters of its own, so only the frame can vary.
     */
    public EclipseRectTabShape() {
        super(shapeName);
    }

    /**
     * The frame is set before updateShape so that the tab is built from it.
     */
    public EclipseRectTabShape(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }
}
