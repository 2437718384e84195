/*
 * Builds a box outline with a sense of depth for a Cube from its frame and slope offset. buildCube
 * turns the offset into a depth in pixels. topFace, leftFace and rightFace then each return a
 * closed quadrilateral that uses that depth, and the three are appended into one path.
 * applyGeometry acts only on Cube instances and writes the combined path back with setShape.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Cube;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class CubeShape extends ShapePainterBase {
    private static final String label3;

    static {
        String raw = "";
        char[] cs = raw.toCharArray();
        for (int i = 0, xorLen = cs.length, xorMod = (cs.length) % 5; i < xorLen; i++) {
            cs[i] ^= (xorMod = i % 5) == 0 ? 75 : (xorMod == 1 ? 45 : (xorMod == 2 ? 54 : (xorMod == 3
                    ? 10 : 24)));
        }
        raw = new String(cs).intern();
        label3 = raw;
    }

    public CubeShape() {
        super(label3);
    }

    /**
     * Parallelogram along the top edge, running from the frame's top corners down to the front
     * face's top edge, which lies the depth below.
     */
    public GeneralPath topFace(Rectangle2D r, double slope) {
        GeneralPath r2 = new GeneralPath();
        double x = r.getX();
        double y = r.getY();
        double maxX = r.getMaxX();
        r2.moveTo(x + slope, y);
        r2.lineTo(x, y + slope);
        r2.lineTo(maxX - slope, y + slope);
        r2.lineTo(maxX, y);
        r2.closePath();
        return r2;
    }

    /**
     * Front face: a plain rectangle inset by the depth from the top and the right.
     */
    public GeneralPath leftFace(Rectangle2D r, double slope) {
        GeneralPath r2 = new GeneralPath();
        double x = r.getX();
        double y = r.getY();
        double maxX = r.getMaxX();
        double maxY = r.getMaxY();
        r2.moveTo(x, y + slope);
        r2.lineTo(x, maxY);
        r2.lineTo(maxX - slope, maxY);
        r2.lineTo(maxX - slope, y + slope);
        r2.closePath();
        return r2;
    }

    /**
     * Side face: joins the front face's right edge to the frame's right edge, rising by the depth.
     */
    public GeneralPath rightFace(Rectangle2D r, double slope) {
        GeneralPath r2 = new GeneralPath();
        double y = r.getY();
        double maxX = r.getMaxX();
        double maxY = r.getMaxY();
        r2.moveTo(maxX - slope, y + slope);
        r2.lineTo(maxX - slope, maxY);
        r2.lineTo(maxX, maxY - slope);
        r2.lineTo(maxX, y);
        r2.closePath();
        return r2;
    }

    public Shape buildCube(Rectangle2D bounds, double percentage) {
        // The sign is dropped and values wrap below 100: -30 gives 30, 130 gives 30, and 100 gives
        // 0, which is a flat cube.
        double clamped = Math.abs(percentage) % 100;
        double frameScale = Math.min(bounds.getWidth(), bounds.getHeight());
        // The percentage is also capped by the shorter side. A 40x60 frame with 30 keeps 30, so
        // the depth is 0.3*40 = 12; a 20x20 frame with 50 caps at 20, so the depth is 0.2*20 = 4.
        double slope = Math.min(clamped, frameScale);
        double actualSlope = (slope / 100.0D) * frameScale;

        GeneralPath path = new GeneralPath();

        GeneralPath top = topFace(bounds, actualSlope);
        GeneralPath left = leftFace(bounds, actualSlope);
        GeneralPath right = rightFace(bounds, actualSlope);

        // Connecting to an empty path has no effect, and the other faces are appended unconnected,
        // so each face stays its own subpath.
        path.append(top, true);
        path.append(left, false);
        path.append(right, false);
        path.closePath();

        return path;
    }

    private Shape buildCubeShape(Cube cube) {
        Rectangle2D bounds = cube.getFrame();
        double slope = cube.getSlopeOffset();
        Shape cubeShape = buildCube(bounds, slope);
        return cubeShape;
    }

    @Override
    public void applyGeometry(Shape shape) {
        if (shape == null || !(shape instanceof Cube)) return;
        Cube cube         = (Cube)shape;
        Shape cubeShape   = buildCubeShape(cube);
        cube.setShape(cubeShape);
    }
}
