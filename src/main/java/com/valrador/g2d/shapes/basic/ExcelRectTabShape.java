/*
 * Keeps the settings of a trapezoid tab on top of the Counters base, which holds the frame and
 * builds the outline in updateShape: two corner sizes, a style and an open flag. The no-argument
 * constructor sets the defaults, 10 for each corner, an empty style and a closed tab. The frame
 * constructors call it first, so any setting they are not given keeps its default.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * ExcelRectTabShape: a trapezoid tab, corners in pixels.
 */
public class ExcelRectTabShape extends Counters {
    private static final String shapeName = "".intern();
    private double leftCorner;
    private double rightCorner;
    private String style;
    private boolean tabOpen;

    public ExcelRectTabShape() {
        super(shapeName);
        setLeftCorner(10.0);
        setRightCorner(10.0);
        setStyle("");
        setTabOpen(false);
    }

    public ExcelRectTabShape(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public ExcelRectTabShape(final Rectangle2D frame, double leftCorner, double rightCorner,
                             String style, boolean tabOpen) {
        // The defaults come first so the setters below replace them, and updateShape runs last,
        // once the frame and all four settings are stored.
        this();

        setFrame(frame);
        setLeftCorner(leftCorner);
        setRightCorner(rightCorner);
        setStyle(style);
        setTabOpen(tabOpen);
        updateShape();
    }

    public double getLeftCorner() {
        return this.leftCorner;
    }

    public void setLeftCorner(double leftCorner) {
        this.leftCorner = leftCorner;
    }

    public double getRightCorner() {
        return this.rightCorner;
    }

    public void setRightCorner(double rightCorner) {
        this.rightCorner = rightCorner;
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
