/*
 * Keeps four integer corner sizes for a rectangle with cut corners; a frame, when given, goes to
 * the inherited setFrame, and updateShape runs after every value is set. All four corners default
 * to 10, which the frame-only constructor keeps. The values are ints, so fractional sizes cannot
 * be stored, and none is checked against the frame's size.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * CornerCutRectangle: a rectangle with square notches cut at its corners, sizes in pixels.
 */
public class CornerCutRectangle extends Counters {
    private static final String shapeName = "".intern();
    private int topLeft;
    private int topRight;
    private int bottomLeft;
    private int bottomRight;

    public CornerCutRectangle() {
        super(shapeName);
        setTopLeft(10);
        setTopRight(10);
        setBottomLeft(10);
        setBottomRight(10);
    }

    public CornerCutRectangle(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    /**
     * The argument order is top-left, top-right, bottom-left, bottom-right; it is not clockwise,
     * so a caller passing the corners clockwise would swap the bottom pair.
     */
    public CornerCutRectangle(final Rectangle2D frame, int topLeft, int topRight, int bottomLeft,
                              int bottomRight) {
        this();

        setFrame(frame);
        setTopLeft(topLeft);
        setTopRight(topRight);
        setBottomLeft(bottomLeft);
        setBottomRight(bottomRight);
        updateShape();
    }

    public int getTopLeft() {
        return this.topLeft;
    }

    public void setTopLeft(int topLeft) {
        this.topLeft = topLeft;
    }

    public int getTopRight() {
        return this.topRight;
    }

    public void setTopRight(int topRight) {
        this.topRight = topRight;
    }

    public int getBottomLeft() {
        return this.bottomLeft;
    }

    public void setBottomLeft(int bottomLeft) {
        this.bottomLeft = bottomLeft;
    }

    public int getBottomRight() {
        return this.bottomRight;
    }

    public void setBottomRight(int bottomRight) {
        this.bottomRight = bottomRight;
    }
}
