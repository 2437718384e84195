/*
 * Keeps four sizing values for a left-right-up arrow, hands a frame to the inherited setFrame and
 * then calls updateShape. Every frame constructor first runs the no-arg one, so a frame-only
 * instance uses head width 25, head height 50, tail begin 25 and tail thickness 20.
 */
package com.valrador.g2d.shapes.arrows;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Left-right-up arrow: two arrows stacked in the frame; sizes in percent of the frame.
 */
public class LeftRightUpArrow extends Counters {
    private static final String shapeName = "".intern();
    private double headWidth;
    private double headHeight;
    private double tailBegin;
    private double tailThickness;

    public LeftRightUpArrow() {
        super(shapeName);
        setHeadWidth(25.0);
        setHeadHeight(50.0);
        setTailBegin(25.0);
        setTailThickness(20.0);
    }

    public LeftRightUpArrow(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public LeftRightUpArrow(final Rectangle2D frame, double headWidth, double headHeight,
                            double tailBegin, double tailThickness) {
        // The defaults set by this() are overwritten one by one below; updateShape comes last, so
        // anything it reads from these fields sees the caller's values.
        this();

        setFrame(frame);
        setHeadWidth(headWidth);
        setHeadHeight(headHeight);
        setTailBegin(tailBegin);
        setTailThickness(tailThickness);
        updateShape();
    }

    public double getHeadWidth() {
        return this.headWidth;
    }

    /**
     * Setters only store the value and do not call updateShape.
     */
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
}
