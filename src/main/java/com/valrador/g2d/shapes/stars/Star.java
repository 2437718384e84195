/*
 * Holds a Counters shape under this class's shape name with two settings, a style string and a tip
 * size, which default to empty and 50.0. The frame constructors store the frame and the settings
 * before calling updateShape, so it runs once, with the final values.
 */
package com.valrador.g2d.shapes.stars;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Star: a star with pointed tips; tip size in percent.
 */
public class Star extends Counters {
    private static final String shapeName = "".intern();
    private String style;
    private double tipSize;

    public Star() {
        super(shapeName);
        setStyle("");
        setTipSize(50.0);
    }

    public Star(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public Star(final Rectangle2D frame, String style, double tipSize) {
        this();

        setFrame(frame);
        setStyle(style);
        setTipSize(tipSize);
        updateShape();
    }

    public String getStyle() {
        return this.style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public double getTipSize() {
        return this.tipSize;
    }

    public void setTipSize(double tipSize) {
        this.tipSize = tipSize;
    }
}
