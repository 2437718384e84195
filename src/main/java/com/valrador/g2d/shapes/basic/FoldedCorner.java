/*
 * Keeps a folded corner's size and position for the Counters base, with a default size of 20 and
 * an empty position string. The frame constructors call the default constructor first, then store
 * the frame and any given values, and call updateShape only after all of them are set.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * FoldedCorner: a sheet with one corner folded; the corner size in percent of the frame.
 */
public class FoldedCorner extends Counters {
    private static final String shapeName = "".intern();
    private double cornerSize;
    private String cornerPosition;

    public FoldedCorner() {
        super(shapeName);
        setCornerSize(20.0);
        setCornerPosition("");
    }

    public FoldedCorner(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public FoldedCorner(final Rectangle2D frame, double cornerSize, String cornerPosition) {
        this();

        setFrame(frame);
        setCornerSize(cornerSize);
        setCornerPosition(cornerPosition);
        updateShape();
    }

    public double getCornerSize() {
        return this.cornerSize;
    }

    public void setCornerSize(double cornerSize) {
        this.cornerSize = cornerSize;
    }

    public String getCornerPosition() {
        return this.cornerPosition;
    }

    /**
     * Any string, null included, is stored as given, and nothing here checks it.
     */
    public void setCornerPosition(String cornerPosition) {
        this.cornerPosition = cornerPosition;
    }
}
