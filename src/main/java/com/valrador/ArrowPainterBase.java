/*
 * Abstract painter base that forwards its name upward and keeps a shared static shapeCount.
 */
package com.valrador;

public abstract class ArrowPainterBase extends ShapePainterBase {
    public static int shapeCount = 0;

    public ArrowPainterBase(String name) {
        super(name);
    }
}
