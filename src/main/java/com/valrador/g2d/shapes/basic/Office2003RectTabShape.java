/*
 * Holds a tab's corner size, style and open flag for the Counters base, which keeps the frame and
 * builds the outline in updateShape. The defaults are a corner size of 10, an empty style and a
 * closed tab. Each frame constructor sets them through the default constructor before applying its
 * own values.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Office2003RectTabShape: a tab with a curved left side and a round top right corner (pixels).
 */
public class Office2003RectTabShape extends Counters {
    private static final String shapeName = "".intern();
    private double cornerSize;
    private String style;
    private boolean tabOpen;

    public Office2003RectTabShape() {
        super(shapeName);
        setCornerSize(10.0);
        setStyle("");
        setTabOpen(false);
    }

    public Office2003RectTabShape(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public Office2003RectTabShape(final Rectangle2D frame, double cornerSize, String style,
                                  boolean tabOpen) {
        // Runs first so that any value not passed keeps its default; updateShape comes last so it
        // sees every setting.
        this();

        setFrame(frame);
        setCornerSize(cornerSize);
        setStyle(style);
        setTabOpen(tabOpen);
        updateShape();
    }

    public double getCornerSize() {
        return this.cornerSize;
    }

    public void setCornerSize(double cornerSize) {
        this.cornerSize = cornerSize;
    }

    public String getStyle() {
        return this.style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public boolean isTabOpen() {
        return this.tabOpen;
    }

    public void setTabOpen(boolean tabOpen) {
        this.tabOpen = tabOpen;
    }
}
