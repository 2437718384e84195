package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * AngleBracket: an open head pointing right, its tip at the middle of the frame's right side;
 * the size in percent of the frame.
 */
public class AngleBracket extends Counters {
    private static final String shapeName = "".intern();
    private int bracketSize;
    private String style;

    public AngleBracket() {
        super(shapeName);
        // The size is an int percent, unlike the double sizes of the other bracket shapes. The
        // default is 50.
        setBracketSize(50);
        setStyle("");
    }

    public AngleBracket(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    /**
     * The setters only store values. updateShape runs once, after the frame, size and style are
     * set.
     */
    public AngleBracket(final Rectangle2D frame, int bracketSize, String style) {
        this();

        setFrame(frame);
        setBracketSize(bracketSize);
        setStyle(style);
        updateShape();
    }

    public int getBracketSize() {
        return this.bracketSize;
    }

    /**
     * This only stores the value. The outline is not rebuilt until updateShape runs.
     */
    public void setBracketSize(int bracketSize) {
        this.bracketSize = bracketSize;
    }

    public String getStyle() {
        return this.style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
