/*
 * Keeps head width, head height and a style for an open arrow; constructors given a frame pass it
 * to the inherited setFrame and then call updateShape. Without arguments the head width is 25, the
 * head height 50 and the style Arrow.LEFT.
 */
package com.valrador.g2d.shapes.arrows;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Open arrow: a line with open arrow heads; head sizes in percent of the frame.
 */
public class OpenArrow extends Counters {
    private static final String shapeName = "".intern();
    private double headWidth;
    private double headHeight;
    private String style;

    public OpenArrow() {
        super(shapeName);
        setHeadWidth(25.0);
        setHeadHeight(50.0);
        setStyle(Arrow.LEFT);
    }

    public OpenArrow(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    /**
     * Runs the no-arg constructor first, then replaces all three defaults before the single
     * updateShape call.
     */
    public OpenArrow(final Rectangle2D frame, double headWidth, double headHeight, String style) {
        this();

        setFrame(frame);
        setHeadWidth(headWidth);
        setHeadHeight(headHeight);
        setStyle(style);
        updateShape();
    }

    public double getHeadWidth() {
        return this.headWidth;
    }

    /**
     * Stored as given; no range check and no call to updateShape.
     */
    public void setHeadWidth(double headWidth) {
        this.headWidth = headWidth;
    }

    public double getHeadHeight() {
        return this.headHeight;
    }

    public void setHeadHeight(double headHeight) {
        this.headHeight = headHeight;
    }

    public String getStyle() {
        return this.style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
