/*
 * Draws an X across a CrossMark's frame. applyGeometry checks the type, buildCross reads the
 * frame, and createCross joins opposite corners with two line segments. The base class receives a
 * name built once in the static block.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.CrossMark;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class CrossMarkShape extends ShapePainterBase {
    private static final String label2;

    static {
        String raw = "";
        char[] cs = raw.toCharArray();
        for (int i = 0, xorLen = cs.length, xorMod = (cs.length) % 5; i < xorLen; i++) {
            // Each character is XORed with one of five values that cycle by position modulo 5.
            cs[i] ^= (xorMod = i % 5) == 0 ? 90 : (xorMod == 1 ? 104 : (xorMod == 2 ? 64 : (xorMod == 3
                    ? 112 : 80)));
        }
        raw = new String(cs).intern();
        label2 = raw;
    }

    public CrossMarkShape() {
        super(label2);
    }

    public Shape createCross(Rectangle2D bounds) {
        GeneralPath cross = new GeneralPath();
        double left = bounds.getX();
        double top = bounds.getY();
        double right = bounds.getMaxX();
        double bottom = bounds.getMaxY();

        // Top-left to bottom-right
        cross.moveTo(left, top);
        cross.lineTo(right, bottom);

        // Top-right to bottom-left
        cross.moveTo(right, top);
        cross.lineTo(left, bottom);

        return cross;
    }

    private Shape buildCross(CrossMark mark) {
        Rectangle2D bounds = mark.getFrame();
        Shape cross = createCross(bounds);
        return cross;
    }

    @Override
    public void applyGeometry(Shape shape) {
        if (shape == null || !(shape instanceof CrossMark)) return;
        CrossMark mark = (CrossMark) shape;
        mark.setShape(buildCross(mark));
    }
}
