package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * RoundRectangle: a rectangle with round corners; the corner radii in pixels are held in a
 * Rectangle as x: top left, y: bottom left, width: bottom right, height: top right.
 */
public class RoundRectangle extends Counters {
    /**
     * Each shape keeps its name in one constant that is passed to the parent constructor.
     */
    private static final String shapeName = "".intern();
    private Rectangle cornerSizes;

    public RoundRectangle() {
        super(shapeName);
        setCornerSizes(new Rectangle(10, 10, 10, 10));
    }

    public RoundRectangle(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    /**
     * Frame and corners are set after this(), so they replace the 10 pixel defaults before the
     * outline is built.
     */
    public RoundRectangle(final Rectangle2D frame, Rectangle cornerSizes) {
        this();

        setFrame(frame);
        setCornerSizes(cornerSizes);
        updateShape();
    }

    public Rectangle getCornerSizes() {
        return this.cornerSizes;
    }

    /**
     * Keeps the given Rectangle itself, so later changes to it change this shape's radii.
     */
    public void setCornerSizes(Rectangle cornerSizes) {
        this.cornerSizes = cornerSizes;
    }
}
