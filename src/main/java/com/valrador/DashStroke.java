/*
 * Stores a name through ModelNode and a dash array that is kept and returned as the same
 * reference. Every other stroke setting is a fixed constant.
 */
package com.valrador;

import java.awt.BasicStroke;

/**
 * A named dash pattern, as StrokeFactory builds its strokes from.
 */
public class DashStroke extends ModelNode {
    public static int flag;

    private float[] dash;

    /** a solid stroke */
    public DashStroke(String name) {
        // Passes null as the dash array, so getDash returns null for strokes made this way.
        this(name, null);
    }

    public DashStroke(String name, float[] dash) {
        super(name);
        this.dash = dash;
    }

    public int getCap() {
        return BasicStroke.CAP_SQUARE;
    }

    public int getJoin() {
        return BasicStroke.JOIN_MITER;
    }

    public float getMiterLimit() {
        return 10.0f;
    }

    public float[] getDash() {
        return dash;
    }

    public float getDashPhase() {
        return 0.0f;
    }
}
