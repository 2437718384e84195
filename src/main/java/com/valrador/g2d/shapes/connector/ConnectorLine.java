/*
 * Treats a list of points as a Java2D Shape by building a new GeneralPath on every query. That
 * path is a polyline through the points in list order, followed by the begin and end shapes when
 * they are set. Every Shape method delegates to that freshly built path, so bounds, hit tests and
 * iteration always match the list and end shapes as they stand at the moment of the call.
 */
package com.valrador.g2d.shapes.connector;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.List;

/**
 * ConnectorLine: a polyline through its points with an optional shape at its beginning and end.
 */
public class ConnectorLine implements Shape {
    /**
     * This is the caller's list itself, not a copy, so changes to it show up in the next query.
     * Each element must be a Point2D or path() fails on the cast.
     */
    private final List points;
    private Shape beginShape;
    private Shape endShape;

    // begin and end are not placed yet: the factory sets them once placed on the line
    public ConnectorLine(List points, Shape beginShape, Shape endShape) {
        this.points = points;
    }

    public List getPoints() {
        return this.points;
    }

    public void setBeginShape(Shape beginShape) {
        this.beginShape = beginShape;
    }

    public void setEndShape(Shape endShape) {
        this.endShape = endShape;
    }

    // The polyline and the end shapes, built from the current points
    private GeneralPath path() {
        final GeneralPath path = new GeneralPath();
        // The first point starts the subpath and each later one adds a straight segment. An empty
        // list gives no segments, and a single point gives a lone moveTo.
        for (int i = 0; i < points.size(); i++) {
            final Point2D p = (Point2D) points.get(i);
            if (i == 0) {
                path.moveTo(p.getX(), p.getY());
            } else {
                path.lineTo(p.getX(), p.getY());
            }
        }
        // Each end shape is appended with connect false, so it starts its own subpath rather than
        // being joined to the last point by a line.
        if (beginShape != null) {
            path.append(beginShape, false);
        }
        if (endShape != null) {
            path.append(endShape, false);
        }
        return path;
    }

    public Rectangle getBounds() {
        return path().getBounds();
    }

    public Rectangle2D getBounds2D() {
        return path().getBounds2D();
    }

    public boolean contains(double x, double y) {
        return path().contains(x, y);
    }

    public boolean contains(Point2D p) {
        return path().contains(p);
    }

    public boolean intersects(double x, double y, double w, double h) {
        return path().intersects(x, y, w, h);
    }

    public boolean intersects(Rectangle2D r) {
        return path().intersects(r);
    }

    public boolean contains(double x, double y, double w, double h) {
        return path().contains(x, y, w, h);
    }

    public boolean contains(Rectangle2D r) {
        return path().contains(r);
    }

    public PathIterator getPathIterator(AffineTransform at) {
        return path().getPathIterator(at);
    }

    public PathIterator getPathIterator(AffineTransform at, double flatness) {
        return path().getPathIterator(at, flatness);
    }
}
