/*
 * Stores head, tail and style settings for a notched arrow and, given a frame, hands it to the
 * inherited setFrame before calling updateShape. The no-arg constructor sets head width 50, head
 * height 100, tail begin 50, tail thickness 50 and style Arrow.LEFT, and both frame constructors
 * start from it.
 */
package com.valrador.g2d.shapes.arrows;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Notched arrow: a pointed arrow with a notch cut into the end of its tail; sizes in percent of the frame.
 */
public class NotchedArrow extends Counters {
    private static final String shapeName = "".intern();
    private double headWidth;
    private double headHeight;
    private double tailBegin;
    private double tailThickness;
    private String style;

    public NotchedArrow() {
        super(shapeName);
        setHeadWidth(50.0);
        setHeadHeight(100.0);
        setTailBegin(50.0);
        setTailThickness(50.0);
        setStyle(Arrow.LEFT);
    }

    public NotchedArrow(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public NotchedArrow(final Rectangle2D frame, double headWidth, double headHeight,
                        double tailBegin, double tailThickness, String style) {
        // Fields are assigned after setFrame and before updateShape, so updateShape runs once with
        // the full set of caller values, not with the defaults.
        this();

        setFrame(frame);
        setHeadWidth(headWidth);
        setHeadHeight(headHeight);
        setTailBegin(tailBegin);
        setTailThickness(tailThickness);
        setStyle(style);
        updateShape();
    }

    public double getHeadWidth() {
        return this.headWidth;
    }

    public void setHeadWidth(double headWidth) {
        this.headWidth = headWidth;
    }

    public double getHeadHeight() {
        return this.headHeight;
    }

    public void setHeadHeight(double headHeight) {
        this.headHeight = headHeight;
    }

    public double getTailBegin() {
        return this.tailBegin;
    }

    public void setTailBegin(double tailBegin) {
        this.tailBegin = tailBegin;
    }

    public double getTailThickness() {
        return this.tailThickness;
    }

    public void setTailThickness(double tailThickness) {
        this.tailThickness = tailThickness;
    }

    public String getStyle() {
        return this.style;
    }

    /**
     * Any string is accepted, null included; like the other setters it only stores the value and
     * does not call updateShape itself.
     */
    public void setStyle(String style) {
        this.style = style;
    }
}
