/*
 * Holds a Counters shape built under this class's shape name, plus a style string that starts
 * empty. Each frame constructor stores the frame, then the style if one is given, and calls
 * updateShape only after both are set.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Triangle: a triangle pointing to one side.
 */
public class Triangle extends Counters {
    private static final String shapeName = "".intern();
    private String style;

    public Triangle() {
        super(shapeName);
        setStyle("");
    }

    public Triangle(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public Triangle(final Rectangle2D frame, String style) {
        this();

        setFrame(frame);
        setStyle(style);
        updateShape();
    }

    public String getStyle() {
        return this.style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
