/*
 * Holds a split size and a style for a double arrow head and, when a frame is given, calls the
 * inherited setFrame and then updateShape once both are set. Each constructor starts from the
 * no-arg one, so its defaults apply unless the caller overrides them.
 */
package com.valrador.g2d.shapes.arrows;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Double arrow head: two triangles side by side, split by a gap in percent of the frame width.
 */
public class DoubleArrowHead extends Counters {
    private static final String shapeName = "".intern();
    /**
     * Defaults to 20.0; stored as given, with no range check.
     */
    private double splitSize;
    private String style;

    public DoubleArrowHead() {
        super(shapeName);
        setSplitSize(20.0);
        setStyle(Arrow.LEFT);
    }

    public DoubleArrowHead(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public DoubleArrowHead(final Rectangle2D frame, double splitSize, String style) {
        this();

        setFrame(frame);
        setSplitSize(splitSize);
        setStyle(style);
        updateShape();
    }

    public double getSplitSize() {
        return this.splitSize;
    }

    public void setSplitSize(double splitSize) {
        this.splitSize = splitSize;
    }

    public String getStyle() {
        return this.style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
