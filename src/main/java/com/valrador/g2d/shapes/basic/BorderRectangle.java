/*
 * Holds eight integer settings for a bordered rectangle: four sides and four dividers. The no-arg
 * constructor sets each side to 1 and each divider to 0, the frame-only constructor keeps those
 * values, and the full constructor overrides all eight after setFrame and before updateShape.
 * Setters store any int, zero or negative included, and never call updateShape.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * BorderRectangle: a frame's sides and dividers, each drawn when its value is above 0.
 */
public class BorderRectangle extends Counters {
    private static final String shapeName = "".intern();
    /**
     * The side settings top, left, bottom and right each default to 1.
     */
    private int top;
    private int left;
    private int bottom;
    private int right;
    /**
     * The four divider settings each default to 0.
     */
    private int horizontalDivider;
    private int verticalDivider;
    private int diagonalDivider1;
    private int diagonalDivider2;

    public BorderRectangle() {
        super(shapeName);
        setTop(1);
        setLeft(1);
        setBottom(1);
        setRight(1);
        setHorizontalDivider(0);
        setVerticalDivider(0);
        setDiagonalDivider1(0);
        setDiagonalDivider2(0);
    }

    public BorderRectangle(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public BorderRectangle(final Rectangle2D frame, int top, int left, int bottom, int right,
                           int horizontalDivider, int verticalDivider, int diagonalDivider1,
                           int diagonalDivider2) {
        // this() first applies the defaults; each of the eight is then replaced, so none of the
        // default values survives this constructor.
        this();

        setFrame(frame);
        setTop(top);
        setLeft(left);
        setBottom(bottom);
        setRight(right);
        setHorizontalDivider(horizontalDivider);
        setVerticalDivider(verticalDivider);
        setDiagonalDivider1(diagonalDivider1);
        setDiagonalDivider2(diagonalDivider2);
        // Called once, after the frame and all eight settings are assigned, so anything it takes
        // from these fields sees the caller's values rather than the defaults.
        updateShape();
    }

    public int getTop() {
        return this.top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getLeft() {
        return this.left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getBottom() {
        return this.bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public int getRight() {
        return this.right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getHorizontalDivider() {
        return this.horizontalDivider;
    }

    public void setHorizontalDivider(int horizontalDivider) {
        this.horizontalDivider = horizontalDivider;
    }

    public int getVerticalDivider() {
        return this.verticalDivider;
    }

    public void setVerticalDivider(int verticalDivider) {
        this.verticalDivider = verticalDivider;
    }

    public int getDiagonalDivider1() {
        return this.diagonalDivider1;
    }

    public void setDiagonalDivider1(int diagonalDivider1) {
        this.diagonalDivider1 = diagonalDivider1;
    }

    public int getDiagonalDivider2() {
        return this.diagonalDivider2;
    }

    public void setDiagonalDivider2(int diagonalDivider2) {
        // Like the other setters, it only stores the value.
        this.diagonalDivider2 = diagonalDivider2;
    }
}
