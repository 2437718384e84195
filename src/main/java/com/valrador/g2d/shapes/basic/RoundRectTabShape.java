/*
 * Holds the four corner sizes, style and open flag of a rounded tab on top of the Counters base,
 * which keeps the frame and builds the outline in updateShape. Each corner defaults to 10, the
 * style to an empty string and the tab to closed. The frame constructors start from these defaults
 * through this(), store the frame and any given values, and call updateShape only once all of them
 * are in place.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * RoundRectTabShape: a tab with rounded corners, radii in pixels.
 */
public class RoundRectTabShape extends Counters {
    private static final String shapeName = "".intern();
    private double topLeftCorner;
    private double topRightCorner;
    private double bottomLeftCorner;
    private double bottomRightCorner;
    private String style;
    private boolean tabOpen;

    public RoundRectTabShape() {
        super(shapeName);
        setTopLeftCorner(10.0);
        setTopRightCorner(10.0);
        setBottomLeftCorner(10.0);
        setBottomRightCorner(10.0);
        setStyle("");
        setTabOpen(false);
    }

    public RoundRectTabShape(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public RoundRectTabShape(final Rectangle2D frame, double topLeftCorner, double topRightCorner,
                             double bottomLeftCorner, double bottomRightCorner, String style,
                             boolean tabOpen) {
        // Must run first because it sets every default and the setters after it replace them;
        // updateShape comes after the last setter so it runs once with every value stored.
        this();

        setFrame(frame);
        setTopLeftCorner(topLeftCorner);
        setTopRightCorner(topRightCorner);
        setBottomLeftCorner(bottomLeftCorner);
        setBottomRightCorner(bottomRightCorner);
        setStyle(style);
        setTabOpen(tabOpen);
        updateShape();
    }

    public double getTopLeftCorner() {
        return this.topLeftCorner;
    }

    /**
     * Each corner setter stores its value alone; none checks that the corners fit the frame, and
     * none calls updateShape.
     */
    public void setTopLeftCorner(double topLeftCorner) {
        this.topLeftCorner = topLeftCorner;
    }

    public double getTopRightCorner() {
        return this.topRightCorner;
    }

    public void setTopRightCorner(double topRightCorner) {
        this.topRightCorner = topRightCorner;
    }

    public double getBottomLeftCorner() {
        return this.bottomLeftCorner;
    }

    public void setBottomLeftCorner(double bottomLeftCorner) {
        this.bottomLeftCorner = bottomLeftCorner;
    }

    public double getBottomRightCorner() {
        return this.bottomRightCorner;
    }

    public void setBottomRightCorner(double bottomRightCorner) {
        this.bottomRightCorner = bottomRightCorner;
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
