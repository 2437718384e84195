/*
 * Keeps a thickness and a style for a brace and, given a frame, calls the inherited setFrame and
 * then updateShape. The defaults are thickness 25.0 and an empty style string.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Brace: curly braces; the thickness in percent of the frame.
 */
public class Brace extends Counters {
    private static final String shapeName = "".intern();
    private double braceThickness;
    private String style;

    public Brace() {
        super(shapeName);
        setBraceThickness(25.0);
        setStyle("");
    }

    public Brace(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    /**
     * Builds on the no-arg defaults, then sets the frame, thickness and style before the one
     * updateShape call.
     */
    public Brace(final Rectangle2D frame, double braceThickness, String style) {
        this();

        setFrame(frame);
        setBraceThickness(braceThickness);
        setStyle(style);
        updateShape();
    }

    public double getBraceThickness() {
        return this.braceThickness;
    }

    public void setBraceThickness(double braceThickness) {
        this.braceThickness = braceThickness;
    }

    public String getStyle() {
        return this.style;
    }

    /**
     * Stores the reference as given.
     */
    public void setStyle(String style) {
        this.style = style;
    }
}
