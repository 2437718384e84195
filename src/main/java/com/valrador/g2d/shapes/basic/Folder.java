/*
 * Adds a tag width and height, 40 and 20 by default, to the Counters base. Each frame constructor
 * starts from these defaults, sets the frame, replaces the defaults with any given values, and
 * only then calls updateShape, so the outline is built once from the final values.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Folder: a folder with a tag; tag width and height in percent of the frame.
 */
public class Folder extends Counters {
    private static final String shapeName = "".intern();
    private double tagWidth;
    private double tagHeight;

    public Folder() {
        super(shapeName);
        setTagWidth(40.0);
        setTagHeight(20.0);
    }

    public Folder(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public Folder(final Rectangle2D frame, double tagWidth, double tagHeight) {
        this();

        setFrame(frame);
        setTagWidth(tagWidth);
        setTagHeight(tagHeight);
        updateShape();
    }

    public double getTagWidth() {
        return this.tagWidth;
    }

    /**
     * Stores the value only, with no range check.
     */
    public void setTagWidth(double tagWidth) {
        this.tagWidth = tagWidth;
    }

    public double getTagHeight() {
        return this.tagHeight;
    }

    public void setTagHeight(double tagHeight) {
        this.tagHeight = tagHeight;
    }
}
