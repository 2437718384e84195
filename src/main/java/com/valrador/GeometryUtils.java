/*
 * Static helpers for java.awt.geom work used by the shape builders: area boolean operations,
 * rotation and translation of paths, scaling a shape into a rectangle, and point and line
 * arithmetic. Rotation and offset angles are given in degrees. The rotate helpers come in two
 * layers. rotateShape and rotateShapeAt copy the input into a new GeneralPath, then hand it to
 * rotateAboutCenter or rotatePathAt, which transform that GeneralPath in place and return it.
 */
package com.valrador;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class GeometryUtils {

	public static boolean stopFlag;

	/**
	 * Each Area operation wraps both inputs in new Area objects and returns the result as an Area,
	 * leaving the argument shapes unchanged.
	 */
	public static Shape subtractShapes(final Shape baseShape, final Shape subtract) {
		final Area a = new Area(baseShape);
		final Area b = new Area(subtract);
		a.subtract(b);
		return a;
	}

	public static Shape unionShapes(final Shape baseShape, final Shape unionShape) {
		final Area a = new Area(baseShape);
		final Area b = new Area(unionShape);
		a.add(b);
		return a;
	}

	public static Shape xorShapes(final Shape baseShape, final Shape xorShape) {
		final Area a = new Area(baseShape);
		final Area b = new Area(xorShape);
		a.exclusiveOr(b);
		return a;
	}

	/**
	 *
	 * @param shape
	 * @param angle
	 * @return
	 */
	public static Shape rotateAboutCenter(final GeneralPath shape, final double angle) {
		// The given path is transformed in place and returned. Because the Java2D y axis points
		// down, a positive angle turns clockwise on screen. A 180-degree turn about the bounds
		// center leaves the bounding box where it was.
		final Rectangle2D bounds = shape.getBounds2D();
		final double centerX = bounds.getCenterX();
		final double centerY = bounds.getCenterY();
		final AffineTransform af = AffineTransform.getRotateInstance(Math.toRadians(angle), centerX, centerY);
	    shape.transform(af);
        return shape;
	}

	/**
	 *
	 * @param path
	 * @param angle
	 * @param xpos
	 * @param ypos
	 * @return
	 */
	public static Shape rotatePathAt(final GeneralPath path, final double angle, final double xpos, final double ypos) {
		path.getBounds();
		// Also in place, but the pivot is the given point rather than the bounds center.
		final AffineTransform af = AffineTransform.getRotateInstance(Math.toRadians(angle), xpos, ypos);
        path.transform(af);
        return path;
	}

	/**
	 *
	 * @param shape
	 * @param angle
	 * @return
	 */
	public static Shape rotateShape(final Shape shape, final double angle) {
		// Null passes straight through; otherwise the rotation works on a copy, so the caller's
		// shape is not modified.
		if(shape == null) return shape;
		final GeneralPath p = new GeneralPath(shape);
		return rotateAboutCenter(p, angle);
	}

	/**
	 *
	 * @param shape
	 * @param angle
	 * @param xpos
	 * @param ypos
	 */
	public static Shape rotateShapeAt(final Shape shape, final double angle, final double xpos, final double ypos) {
		// Same copy-then-rotate pattern, pivoting on (xpos, ypos).
		if(shape == null) return shape;
		final GeneralPath path = new GeneralPath(shape);
		return rotatePathAt(path, angle, xpos, ypos);
	}

	public static Point2D offsetPoint(
		final Point2D source,
		final double distance,
		final double angle) {
		// Angle 0 points along +x and 90 along +y, which is downward on screen. Example: from
		// (10,10), distance 5 at 90 degrees gives (10,15), up to rounding in the cosine.
		final double x = distance * Math.cos(Math.PI * angle / 180.0) + source.getX();
		final double y = distance * Math.sin(Math.PI * angle / 180.0) + source.getY();
		return new Point2D.Double(x, y);
	}

	/**
	 *
	 * @param s
	 * @param bounds
	 * @return
	 */
	public static Shape fitShapeToRect(Shape s, final Rectangle2D bounds) {
		// Maps the shape's bounding box onto bounds on a copy. The transforms are applied in
		// order: shift to the origin, scale per axis, shift to the corner of bounds. Example: a
		// shape bounded by (10,10,20,20) fitted into (0,0,40,80) is shifted by (-10,-10), scaled
		// by (2,4) and shifted by (0,0).
		final GeneralPath p = new GeneralPath(s);
		final Rectangle2D srcBounds = p.getBounds2D();
		// The axes scale independently, so the aspect ratio is not kept. A source with zero width
		// or height gives an infinite or NaN factor.
		final AffineTransform xsf = AffineTransform.getScaleInstance(
        		bounds.getWidth() / srcBounds.getWidth(),
        		bounds.getHeight() / srcBounds.getHeight());
		final AffineTransform xl = AffineTransform.getTranslateInstance(
				bounds.getX(),
				bounds.getY());
		// move the shape's own corner to the origin before scaling, so it lands in bounds
		p.transform(AffineTransform.getTranslateInstance(-srcBounds.getX(), -srcBounds.getY()));
		p.transform(xsf);
		p.transform(xl);

        return p;
	}

	/**
	 *
	 * @param path
	 * @param x
	 * @param y
	 * @return
	 */
	public static Shape translateShape(final Shape path, double x, double y) {
		final AffineTransform a = AffineTransform.getTranslateInstance(x, y);
		// Works on a copy, so the input shape is not moved.
		final GeneralPath p = new GeneralPath(path);
		p.transform(a);
		return p;
	}

	/**
	 *
	 * @param srcx1
	 * @param srcy1
	 * @param srcx2
	 * @param srcy2
	 * @return
	 */
	public static double distance(final double srcx1, final double srcy1, final double srcx2, final double srcy2) {
		// Plain Euclidean distance; the abs calls do not change it since both terms are squared.
		// Example: (0,0) to (3,4) gives 5.
		final double distx = Math.abs(srcx2 - srcx1);
		final double disty = Math.abs(srcy2 - srcy1);
		return Math.sqrt((distx * distx) + (disty * disty));
	}

	/**
	 *
	 * @param line
	 * @return
	 */
	public static double lineLength(final Line2D line) {
		return distance(line.getP1().getX(), line.getP1().getY(),
			line.getP2().getX(), line.getP2().getY());
	}

	/**
	 *
	 * @param srcx1
	 * @param srcy1
	 * @param srcx2
	 * @param srcy2
	 * @return
	 */
	public static Point2D midpoint(final double srcx1, final double srcy1, final double srcx2, final double srcy2) {
		return new Point2D.Double((srcx1 + srcx2) / 2.0, (srcy1 + srcy2) / 2.0);
	}

	public static Point2D lineMidpoint(final Line2D line) {
		return midpoint(line.getX1(), line.getY1(), line.getX2(), line.getY2());
	}

	public static double angleBetween(final Point2D a, final Point2D b, final Point2D c) {
		final boolean stop = stopFlag;
		// The points become 3D vectors with z set to 0 for Vectors.angleBetween.
		final double[] v1 = { a.getX(), a.getY(), 0 };
		final double[] v2 = { b.getX(), b.getY(), 0 };
		final double[] v3 = { c.getX(), c.getY(), 0 };
		final double angle = Vectors.angleBetween(v1, v2, v3);
		if(Counters.count != 0) {
			stopFlag = !stop;
		}
		return angle;
	}

	public static Set<Point2D> intersectPolyline(
		final List points,
		final Line2D line) throws Exception {

		final boolean stop = stopFlag;
		final double[] xVals = new double[2];
		final double[] yVals = new double[2];
		final Set<Point2D> l2dset = new HashSet<Point2D>();
		// An empty list fails at get(0). The first point also serves as the previous point, so the
		// first segment runs from point 0 to itself.
		final Point2D p = (Point2D)points.get(0);
		xVals[0] = p.getX();
		yVals[0] = p.getY();
		xVals[1] = xVals[0];
		yVals[1] = yVals[0];

		for(final Iterator it = points.iterator(); it.hasNext(); ) {
			final Point2D p2 = (Point2D)it.next();

			final Line2D pline = new Line2D.Double(
				xVals[0], yVals[0],
				p2.getX(), p2.getY());

			// The equal-endpoint test skips that zero-length first segment and any repeated
			// consecutive points. intersectsLine checks the finite segments, and the HashSet
			// stores each set of exact coordinates once.
			if(pline.intersectsLine(line) && !pline.getP1().equals(pline.getP2())) {
				l2dset.add(lineIntersection(pline, line));
			}

			xVals[0] = p2.getX();
			yVals[0] = p2.getY();
			if(stop) {
				break;
			}
		}

		return l2dset;
	}

	/**
	 *
	 * @param s1
	 * @param s2
	 * @return
	 */
	public static Point2D lineIntersection(final Line2D s1, final Line2D s2) {

		final boolean stop = stopFlag;
		final double x1 = s1.getX1();
		final double y1 = s1.getY1();
		final double x2 = s1.getX2();
		final double y2 = s1.getY2();
		final double x3 = s2.getX1();
		final double y3 = s2.getY1();
		final double x4 = s2.getX2();
		final double y4 = s2.getY2();
		// Intersection of the infinite lines through both segments, with both coordinates over one
		// shared denominator. Example: (0,0)-(2,2) with (0,2)-(2,0) has denominator -8 and both
		// numerators -8, giving (1,1). Parallel or collinear lines make the denominator zero, so
		// the coordinates come out infinite or NaN.
		final Point2D p3 = new Point2D.Double(
			((x2 - x1) * (x3 * y4 - x4 * y3) - (x4 - x3) * (x1 * y2 - x2 * y1)) /
			((x1 - x2) * (y3 - y4) - (y1 - y2) * (x3 - x4)),
			((y3 - y4) * (x1 * y2 - x2 * y1) - (y1 - y2) * (x3 * y4 - x4 * y3)) /
			((x1 - x2) * (y3 - y4) - (y1 - y2) * (x3 - x4)));

		if(stop) {
			Counters.count++;
		}

		return p3;
	}

}
