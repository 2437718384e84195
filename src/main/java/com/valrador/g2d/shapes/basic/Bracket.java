/*
 * Stores a double bracket size and a style for a bracket; the frame constructors pass the frame to
 * the inherited setFrame and then call updateShape. With no arguments the size is 25.0 and the
 * style an empty string.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Bracket: round brackets; the size in percent of the frame.
 */
public class Bracket extends Counters {
    private static final String shapeName = "".intern();
    private double bracketSize;
    private String style;

    public Bracket() {
        super(shapeName);
        setBracketSize(25.0);
        setStyle("");
    }

    public Bracket(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    /**
     * The defaults from this() are replaced by the arguments before updateShape runs.
     */
    public Bracket(final Rectangle2D frame, double bracketSize, String style) {
        this();

        setFrame(frame);
        setBracketSize(bracketSize);
        setStyle(style);
        updateShape();
    }

    public double getBracketSize() {
        return this.bracketSize;
    }

    public void setBracketSize(double bracketSize) {
        this.bracketSize = bracketSize;
    }

    public String getStyle() {
        return this.style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
