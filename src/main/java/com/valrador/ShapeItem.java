/*
 * Model node that pairs a Shape with the key given to ModelNode; the shape stays null until it is
 * set.
 */
package com.valrador;

import java.awt.Shape;

public class ShapeItem extends ModelNode {
    private Shape shape;

    public ShapeItem(String key) {
        super(key);
    }

    public Shape getShape() {
        return shape;
    }

    public void setShape(Shape shape) {
        this.shape = shape;
    }

}
