/*
 * Sets the outline of Tick shapes by fetching a named shape, sized to the tick's frame, from the
 * ShapeLibrary singleton. applyGeometry hands each Tick to buildTick, which maps the tick's style
 * to a library shape name using entries of a static name table. The constructor passes entry 4 to
 * the base class.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Tick;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class TickGeometry extends ShapePainterBase {
    private static final String[] styleNames;

    // decode the obfuscated string table
    static {
        // Each entry is built by XORing its characters with one of five masks selected by index
        // mod 5.
        String[] encoded = { "", "", "", "", "" };
        styleNames = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 5) {
                    case 0:
                        mask = 33;
                        break;
                    case 1:
                        mask = 41;
                        break;
                    case 2:
                        mask = 28;
                        break;
                    case 3:
                        mask = 94;
                        break;
                    default:
                        mask = 17;
                        break;
                }
                chars[i] = (char) (chars[i] ^ mask);
            }
            styleNames[n] = new String(chars).intern();
        }
    }

    public TickGeometry() {
        super(styleNames[4]);
    }

    private Shape buildTick(Tick tick) {
        final Rectangle2D bounds = tick.getFrame();
        final String tickStyle = tick.getStyle();

        Shape tickShape = null;
        // Style entry 3 and any unmatched style both fetch library shape entry 2; only style entry
        // 0 switches to entry 1.
        if(StringUtils.equalsNonNull(styleNames[3], tickStyle)) {
            tickShape = ShapeLibrary.getInstance().getShape(styleNames[2], bounds);
        }
        else if(StringUtils.equalsNonNull(styleNames[0], tickStyle)) {
            tickShape = ShapeLibrary.getInstance().getShape(styleNames[1], bounds);
        }
        else {
            // A null style also lands here, since equalsNonNull is false whenever either argument
            // is null.
            tickShape = ShapeLibrary.getInstance().getShape(styleNames[2], bounds);
        }
        return tickShape;
    }

    @Override
    public void applyGeometry(Shape shape) {
        // Non-Tick shapes are ignored.
        if(shape != null && shape instanceof Tick) {
            Tick tick = (Tick)shape;
            tick.setShape(buildTick(tick));
        }
    }
}
