package com.valrador;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public abstract class ShapePainterBase extends ModelNode {
    public static int callCount = 0;

    public abstract void applyGeometry(Shape shape);

    public ShapePainterBase(String name) {
        super(name);
    }

    public double scaleByHalfMin(Rectangle2D rect, double block) {
        return MathUtil.scale(Math.min(rect.getWidth() / 2.0d, rect.getHeight() / 2.0d), block);
    }

    public double scaleByQuarterMin(Rectangle2D rect, double block) {
        double value = MathUtil.scale(Math.min(rect.getWidth() / 4.0d, rect.getHeight() / 4.0d), block);
        if (Counters.flag != 0) {
            callCount++;
        }
        return value;
    }

    public double scaleByMin(Rectangle2D rect, double block) {
        return MathUtil.scale(Math.min(rect.getWidth(), rect.getHeight()), block);
    }

    public double scaleByWidth(Rectangle2D rect, double block) {
        return MathUtil.scale(rect.getWidth(), block);
    }

    public double scaleByHeight(Rectangle2D rect, double block) {
        return MathUtil.scale(rect.getHeight(), block);
    }
}
