/*
 * Base for painters that compute a shape's geometry. Each subclass implements applyGeometry, and
 * the helpers turn a percentage of one frame dimension into a length through MathUtil.scale.
 */
package com.valrador;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public abstract class ShapePainterBase extends ModelNode {
    /**
     * Shared across all painters; only scaleByQuarterMin increments it, and only while
     * Counters.flag is nonzero.
     */
    public static int callCount = 0;

    public abstract void applyGeometry(Shape shape);

    public ShapePainterBase(String name) {
        super(name);
    }

    /**
     * Scales half the smaller side, so an 80x40 frame gives 20 before scaling.
     */
    public double scaleByHalfMin(Rectangle2D rect, double percent) {
        return MathUtil.scale(Math.min(rect.getWidth() / 2.0d, rect.getHeight() / 2.0d), percent);
    }

    /**
     * Scales a quarter of the smaller side, so an 80x40 frame gives 10 before scaling.
     */
    public double scaleByQuarterMin(Rectangle2D rect, double percent) {
        double value = MathUtil.scale(Math.min(rect.getWidth() / 4.0d, rect.getHeight() / 4.0d), percent);
        if (Counters.flag != 0) {
            callCount++;
        }
        return value;
    }

    public double scaleByMin(Rectangle2D rect, double percent) {
        return MathUtil.scale(Math.min(rect.getWidth(), rect.getHeight()), percent);
    }

    public double scaleByWidth(Rectangle2D rect, double percent) {
        return MathUtil.scale(rect.getWidth(), percent);
    }

    public double scaleByHeight(Rectangle2D rect, double percent) {
        return MathUtil.scale(rect.getHeight(), percent);
    }
}
