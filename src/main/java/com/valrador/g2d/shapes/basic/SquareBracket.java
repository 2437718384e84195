/*
 * Adds a bracket size, 20 by default, and a style, empty by default, to the Counters base. The
 * frame constructors begin with these defaults, replace them with any given values once the frame
 * is set, and finish with updateShape.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * SquareBracket: square brackets on the sides of the frame; bracket size in percent of the frame.
 */
public class SquareBracket extends Counters {
    private static final String shapeName = "".intern();
    private double bracketSize;
    private String style;

    public SquareBracket() {
        super(shapeName);
        setBracketSize(20.0);
        setStyle("");
    }

    public SquareBracket(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public SquareBracket(final Rectangle2D frame, double bracketSize, String style) {
        this();

        setFrame(frame);
        setBracketSize(bracketSize);
        setStyle(style);
        updateShape();
    }

    public double getBracketSize() {
        return this.bracketSize;
    }

    /**
     * Only stores the size; nothing here bounds it or rebuilds the outline.
     */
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
