package com.valrador;

public abstract class AbstractShapeBase2 extends ShapePainterBase {
    public static int shapeCount = 0;

    public AbstractShapeBase2(String name) {
        super(name);
    }
}
