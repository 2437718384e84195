/*
 * Adds a style and a type, both empty strings by default, to the Counters base. The frame
 * constructors set the defaults through this(), store the frame, style and type, and then call
 * updateShape.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * SemiCircle: half an ellipse.
 */
public class SemiCircle extends Counters {
    private static final String shapeName = "".intern();
    private String style;
    private String type;

    public SemiCircle() {
        super(shapeName);
        setStyle("");
        setType("");
    }

    public SemiCircle(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public SemiCircle(final Rectangle2D frame, String style, String type) {
        this();

        setFrame(frame);
        setStyle(style);
        setType(type);
        updateShape();
    }

    public String getStyle() {
        return this.style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Stores the type as given; no check against known values is made here.
     */
    public void setType(String type) {
        this.type = type;
    }
}
