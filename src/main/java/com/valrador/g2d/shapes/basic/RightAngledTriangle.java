/*
 * Adds a style, empty by default, to the Counters base. The frame constructors store the frame and
 * any given style after the defaults, then build the outline with updateShape.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * RightAngledTriangle: a triangle with a right angle.
 */
public class RightAngledTriangle extends Counters {
    private static final String shapeName = "".intern();
    private String style;

    public RightAngledTriangle() {
        super(shapeName);
        setStyle("");
    }

    public RightAngledTriangle(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public RightAngledTriangle(final Rectangle2D frame, String style) {
        this();

        setFrame(frame);
        setStyle(style);
        updateShape();
    }

    public String getStyle() {
        return this.style;
    }

    /**
     * Stores any string, null included, and does not rebuild the outline.
     */
    public void setStyle(String style) {
        this.style = style;
    }
}
