package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * MoneyBag: a bag with a tied neck in its frame.
 */
public class MoneyBag extends Counters {
    private static final String shapeName = "".intern();

    public MoneyBag() {
        super(shapeName);
    }

    /**
     * The frame is set before updateShape, so the bag is built from it.
     */
    public MoneyBag(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }
}
