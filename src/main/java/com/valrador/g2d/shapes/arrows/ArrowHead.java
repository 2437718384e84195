/*
 * Models an arrow head as a frame plus head width, head height, tail begin and a style string from
 * the public constants, with no tail thickness. Constructors chain to the no-argument one for
 * defaults, then set fields and call the inherited updateShape last. The public static counter is
 * shared and is incremented from Arrow.toString.
 */
package com.valrador.g2d.shapes.arrows;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;
import java.util.Objects;

public class ArrowHead extends Counters {
    public static final String UP_DOWN = decode("");
    public static final String RIGHT = decode("");
    public static final String QUAD = decode("");
    public static final String LEFT = decode("");
    public static final String UP = decode("");
    public static final String LEFT_RIGHT = decode("");
    public static final String DOWN = decode("");
    private double headWidth;
    private double headHeight;
    private double tailBegin;
    private String style;
    public static int counter;

    // Decoded string table
    private static final String[] STRINGS = {
            decode(""), decode(""), decode(""), decode(""), decode("")
    };

    /**
     * Uses the same position-cycled XOR and intern as the other tables, with this class's own five
     * keys.
     */
    private static String decode(String encoded) {
        final char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int key;
            switch (i % 5) {
                case 0:
                    key = 105;
                    break;
                case 1:
                    key = 111;
                    break;
                case 2:
                    key = 63;
                    break;
                case 3:
                    key = 62;
                    break;
                default:
                    key = 3;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public ArrowHead() {
        // Style is not set here, so an instance built this way has a null style until setStyle is
        // called; head height defaults to 100.
        super(STRINGS[0]);

        setHeadWidth(50);
        setHeadHeight(100);
        setTailBegin(50);
    }

    public ArrowHead(final Rectangle2D frame) {
        // Unlike the no-argument defaults, head height becomes 50 and the style becomes left
        // before the shape is built.
        this();

        setFrame(frame);
        setHeadWidth(50);
        setHeadHeight(50);
        setTailBegin(50);
        setStyle(LEFT);
        updateShape();
    }

    public ArrowHead(final Rectangle2D frame, double headWidth,
                     double headHeight, double tailBegin, String style) {
        this();

        setFrame(frame);
        setHeadWidth(headWidth);
        setHeadHeight(headHeight);
        setTailBegin(tailBegin);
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

        if (o instanceof ArrowHead) {
            final ArrowHead other = (ArrowHead) o;
            // Uses == on doubles, so NaN fields never match and 0.0 matches -0.0; the frame is
            // part of equality.
            return Objects.equals(getFrame(), other.getFrame())
                    && getHeadWidth() == other.getHeadWidth()
                    && getHeadHeight() == other.getHeadHeight()
                    && getTailBegin() == other.getTailBegin()
                    && Objects.equals(getStyle(), other.getStyle());
        }

        return false;
    }

    @Override
    public String toString() {
        // Reads fields directly rather than through getters and prints head height before head
        // width. It closes the style with a quote character and the whole text with a brace, and
        // it leaves the frame out even though equals compares it.
        return getClass().getName()
                + "" + STRINGS[1] + headHeight
                + STRINGS[2] + headWidth
                + STRINGS[4] + style + '\'' + STRINGS[3] + tailBegin + '}';
    }
}
