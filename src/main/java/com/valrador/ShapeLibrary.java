/*
 * Serves template outlines resized to a requested frame. The first getInstance call runs the
 * private constructor. It calls AppContext's checkAndStart, then replaces the freshly made
 * ShapeAdapter with the map ShapeXmlParser returns for a key built in the static block. getShape
 * looks up a ShapeItem by key and returns a scaled and moved copy, or an empty path when the map,
 * the entry or its shape is null.
 */
package com.valrador;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class ShapeLibrary implements ShapeProvider {
    public static boolean toggled;

    static {
        String raw = "";
        char[] cs = raw.toCharArray();
        for (int i = 0, xorLen = cs.length, xorMod = (cs.length) % 5; i < xorLen; i++) {
            cs[i] ^= (xorMod = i % 5) == 0 ? 27 : (xorMod == 1 ? 23 : (xorMod == 2 ? 64 : (xorMod == 3
                    ? 39 : 67)));
        }
        raw = new String(cs).intern();
        cacheKey = raw;
    }

    public static ShapeLibrary instance = null;
    private static final String cacheKey;
    private ShapeAdapter shapeMap;

    private ShapeLibrary() {
        AppContext.getInstance().checkAndStart();
        shapeMap = new ShapeAdapter();
        loadCache();
    }

    public static ShapeLibrary getInstance() {
        if (instance == null) {
            instance = new ShapeLibrary();
        }
        return instance;
    }

    private void loadCache() {
        shapeMap = ShapeXmlParser.getInstance().parse(cacheKey);
    }

    private Shape scaleShape(Shape shape, Rectangle2D target) {
        Rectangle originalBounds = shape.getBounds();
        // The factors map the template's integer bounds onto the target: a 10x20 template in a
        // 50x50 frame scales by 5 and 2.5. A zero-size template uses double division, which gives
        // Infinity or NaN rather than throwing.
        double scaleX = target.getWidth() / originalBounds.getWidth();
        double scaleY = target.getHeight() / originalBounds.getHeight();
        AffineTransform scaleAt = AffineTransform.getScaleInstance(scaleX, scaleY);
        Shape scaled = scaleAt.createTransformedShape(shape);
        Rectangle scaledBounds = scaled.getBounds();
        // Scaling also shifts the shape away from its place, so this step moves the scaled bounds'
        // top-left corner onto the frame's origin.
        AffineTransform moveAt = AffineTransform.getTranslateInstance(
                -scaledBounds.getX() + target.getX(),
                -scaledBounds.getY() + target.getY()
        );
        return moveAt.createTransformedShape(scaled);
    }

    public Shape getShape(String key, Rectangle2D frame) {
        boolean toggle = toggled;
        GeneralPath fallback = new GeneralPath();
        if (shapeMap == null) {
            return fallback;
        }
        ShapeItem entry = (ShapeItem) shapeMap.getChild(key);
        if (entry == null) {
            return fallback;
        }
        Shape templateShape = entry.getShape();
        if (templateShape == null) {
            return fallback;
        }
        Shape result = scaleShape(templateShape, frame);
        // When Counters.count is non-zero, each successful lookup flips toggled; the early returns
        // above leave it as it was.
        if (Counters.count != 0) {
            toggled = !toggle;
        }
        return result;
    }
}
