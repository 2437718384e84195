/*
 * Models an arrow as a frame plus head, tail and style settings, with the style chosen from the
 * public constants. Every constructor runs the no-argument one first for defaults, then overrides
 * fields. It calls the inherited updateShape only after all fields are set, so the shape is built
 * from the final values. equals compares the frame, all four numbers and the style, and toString
 * also updates the static counter in ArrowHead.
 */
package com.valrador.g2d.shapes.arrows;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;
import java.util.Objects;

public class Arrow extends Counters {
    public static final String RIGHT = decode("");
    public static final String UP_DOWN = decode("");
    public static final String DOWN = decode("");
    public static final String LEFT = decode("");
    public static final String QUAD = decode("");
    public static final String UP = decode("");
    public static final String LEFT_RIGHT = decode("");
    private double headWidth;
    private double headHeight;
    private double tailBegin;
    private double tailThickness;
    private String style;

    // Decoded string table
    private static final String[] STRINGS = {
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
    };

    /**
     * Each character is XORed with one of five keys picked by its position modulo 5, and the
     * result is interned.
     */
    private static String decode(String encoded) {
        final char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int key;
            switch (i % 5) {
                case 0:
                    key = 3;
                    break;
                case 1:
                    key = 105;
                    break;
                case 2:
                    key = 42;
                    break;
                case 3:
                    key = 80;
                    break;
                default:
                    key = 8;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public Arrow() {
        // Defaults are head width 50, head height 100, tail begin 50 and the left style; tail
        // thickness is not set here and so stays 0.0.
        super(STRINGS[0]);
        setHeadWidth(50.0);
        setHeadHeight(100.0);
        setTailBegin(50.0);
        setStyle(LEFT);
    }

    public Arrow(final Rectangle2D frame) {
        // Head height keeps the 100 set by the no-argument constructor, while tail thickness
        // becomes 50 here; the repeated setters leave the other defaults unchanged.
        this();

        setFrame(frame);
        setHeadWidth(50.0);
        setTailThickness(50.0);
        setTailBegin(50.0);
        setStyle(LEFT);
        updateShape();
    }

    public Arrow(final Rectangle2D frame, double headWidth, double headHeight,
                 double tailBegin, double tailThickness, String style) {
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

    public void setStyle(String style) {
        this.style = style;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof Arrow) {
            final Arrow other = (Arrow) o;
            // Doubles are compared with ==, so a NaN field makes two otherwise identical arrows
            // unequal, while 0.0 and -0.0 count as equal; the same-instance check above still
            // returns true.
            return Objects.equals(getFrame(), other.getFrame())
                    && getHeadWidth() == other.getHeadWidth()
                    && getHeadHeight() == other.getHeadHeight()
                    && getTailBegin() == other.getTailBegin()
                    && getTailThickness() == other.getTailThickness()
                    && Objects.equals(getStyle(), other.getStyle());
        }

        return false;
    }

    @Override
    public String toString() {
        // The ArrowHead counter is read before the text is built. It is written back plus one only
        // when Counters.counter is nonzero, so 4 becomes 5, and with Counters.counter at 0 nothing
        // changes.
        int headCounter = ArrowHead.counter;
        final String text = getClass().getName()
                + STRINGS[2] + getFrame()
                + STRINGS[5] + getHeadWidth()
                + STRINGS[3] + getHeadHeight()
                + STRINGS[1] + getTailBegin()
                + STRINGS[4] + getTailThickness()
                + STRINGS[6] + getStyle() + "";
        if (Counters.counter != 0) {
            headCounter++;
            ArrowHead.counter = headCounter;
        }
        return text;
    }
}
