/*
 * Adds a slope offset, 25 by default, and a style, empty by default, to the Counters base. The
 * frame constructors let the default constructor set both, then store the frame, offset and style.
 * They call updateShape last so the outline uses the final values.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Pentagon: a rectangle with one side drawn out to a point; slope offset in percent of the width.
 */
public class Pentagon extends Counters {
    private static final String shapeName = "".intern();
    private double slopeOffset;
    private String style;

    public Pentagon() {
        super(shapeName);
        setSlopeOffset(25.0);
        setStyle("");
    }

    public Pentagon(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public Pentagon(final Rectangle2D frame, double slopeOffset, String style) {
        this();

        setFrame(frame);
        setSlopeOffset(slopeOffset);
        setStyle(style);
        updateShape();
    }

    public double getSlopeOffset() {
        return this.slopeOffset;
    }

    public void setSlopeOffset(double slopeOffset) {
        this.slopeOffset = slopeOffset;
    }

    public String getStyle() {
        return this.style;
    }

    /**
     * Stores the string as given, without any check.
     */
    public void setStyle(String style) {
        this.style = style;
    }
}
