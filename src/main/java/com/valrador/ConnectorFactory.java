/*
 * Builds a ConnectorLine from a point list and optional begin and end decorations, and fits each
 * decoration to its end of the line. For each end, createConnector takes the end segment and
 * placeShape moves and rotates the decoration onto the segment's end point. intersectionPoint then
 * finds where the segment meets the decoration's outline, and setFirstPoint or setLastPoint move
 * the Point2D held in the line's point list to that spot. The begin end is done before the end
 * end. Callers share one instance from getInstance, and createConnector may toggle the static
 * flag.
 */
package com.valrador;

import com.valrador.g2d.shapes.connector.ConnectorLine;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.List;
import java.util.Set;

public class ConnectorFactory {

    /**
     * The single instance of this factory
     */
    public static ConnectorFactory instance = null;

    public static boolean flag = false;
    
    private ConnectorFactory() {
    }

    /**
     * Returns a singleton instance of this factory
     * 
     * @return {@link ConnectorFactory}
     */
    public static ConnectorFactory getInstance() {
        // Creates the instance on the first call and returns that same one on every later call.
        if (instance == null)
            instance = new ConnectorFactory();
        return instance;
    }


    /**
     * Ignores the line and returns element 0; the array comes from a Set, so which hit counts as
     * first follows the order toArray gives.
     */
    private Point2D firstPoint(Object[] aPoints, Line2D aLine) {
        return (Point2D)aPoints[0];
    }

    /**
     * Aims a line from the segment's start P1 to the centre of the decoration's bounds and
     * intersects it with the polyline of the decoration's path points. It returns the first hit,
     * or the segment's end P2 when there is none; if anything throws, it returns the bounds
     * centre.
     */
    private Point2D intersectionPoint(Line2D aLine, double aAngle, Shape aShape) {
        Rectangle rect = aShape.getBounds();
        
        rect.getWidth();
        Point2D.Double point2d = new Point2D.Double(aLine.getX2(), aLine.getY2());
        
        // The intersection point
        Point2D ipoint = new Point2D.Double(rect.getCenterX(), rect.getCenterY());
       
        
        GeneralPath shape = new GeneralPath(aShape);
        List list = PathPointExtractor.getInstance().toPoints(shape);
        
        try {
            Line2D.Double dline = new Line2D.Double(aLine.getP1(), ipoint);

            Set result = GeometryUtils.intersectPolyline(list, dline);
            if (result.size() > 0) {
                ipoint = firstPoint(result.toArray(), dline);
            } else
                return point2d;
        } catch (Exception e) {
        }
        return ipoint;
    }

    /**
     * Moves the Point2D object at index 0 in place instead of replacing the list element, so
     * anything holding that object sees the change.
     */
    private void setFirstPoint(List aPoints, Point2D aPoint) {
        Point2D pt = (Point2D)aPoints.get(0);
        pt.setLocation(aPoint);
    }
    
    private void setLastPoint(List aPoints, Point2D aPoint) {
        
        Point2D pt = (Point2D)aPoints.get(aPoints.size()-1);
        pt.setLocation(aPoint);
    }
    
    /**
     * Passes the decoration to translateShape with the end point's x less the decoration's width
     * and its y less half its height, then rotates it about the end point. It returns the placed
     * shape and moves aPoint to where the segment meets it.
     */
    private Shape placeShape(Line2D aLine, Shape aShape, Point2D aPoint) {
        Point2D src = GeometryUtils.lineMidpoint(aLine);
        
        // Point facing East
        Point2D horpoint = GeometryUtils.offsetPoint(src, GeometryUtils.lineLength(aLine)/2.0, 0.0);
        
        // The point to check from
        Point2D fromPt = aLine.getP2();
        
        // Work out the angle to the ray heading
        double angle = Math.toDegrees(GeometryUtils.angleBetween(src, horpoint, fromPt)) % 360.0;
        
        // Normalize the angle for pointing up
        if (fromPt.getY() > horpoint.getY()) { // Point up
            // Example: an angle of 30 with fromPt at a larger y than the reference point becomes
            // 330, and the negation below turns it into -330.
            angle = 360 - angle;
        }
        angle *= -1;
        
        
        {
            // Transpose the arrow shape to the end of the ray
            Rectangle2D rect2 = aShape.getBounds2D();
            
            double width = rect2.getWidth();
            double height = rect2.getHeight();
            
            Shape transShp = GeometryUtils.translateShape(aShape, fromPt.getX() - width, fromPt.getY() - height / 2.0);
        

            aShape = GeometryUtils.rotateShapeAt(transShp, angle, fromPt.getX(), fromPt.getY());
        }
        
        // Change the line endpoint
        Point2D newPoint = intersectionPoint(aLine, angle, aShape);

        // A NaN coordinate leaves aPoint at the segment end it started as, so the connector keeps
        // that end point.
        if (!Double.isNaN(newPoint.getX()) && !Double.isNaN(newPoint.getY()))
            // Change the connector point
            aPoint.setLocation(newPoint);
        return aShape;
    }

    /**
     * Runs from the second point to the first, so P2 is the connector's start. With fewer than two
     * points the line stays at its default of all zeros.
     */
    private Line2D firstLine(List aPoints) {
        Line2D line = new Line2D.Double();
        
        if (aPoints.size() < 2)
            return line;
        
        line.setLine((Point2D)aPoints.get(1), (Point2D)aPoints.get(0));
        return line;
    }

    /**
     * Runs from the next-to-last point to the last, so P2 is the connector's end.
     */
    private Line2D lastLine(List aPoints) {
        Line2D line = new Line2D.Double();
        
        if (aPoints.size() < 2)
            return line;
        
        int pos=aPoints.size()-1;
        
        line.setLine((Point2D)aPoints.get(pos-1), (Point2D)aPoints.get(pos));
        return line;
    }

    public ConnectorLine createConnector(List aPoints, Shape aBeginShape, Shape aEndShape) {
        
        boolean oldFlag = flag;
        
        ConnectorLine line = new ConnectorLine(aPoints, aBeginShape, aEndShape);
        List pointList = line.getPoints();
        
        // With fewer than two points there is no segment, so the line is returned without fitting
        // any decoration.
        if (pointList.size() < 2)
            return line;
        
        // Work out the beginning shape
        if (aBeginShape != null) {
            Line2D aLine = firstLine(pointList);
            
            Point2D pt = new Point2D.Double();
            pt.setLocation(aLine.getP2());
            // pt starts as the first point, so when no usable intersection is found the first
            // point is written back unchanged.
            aBeginShape = placeShape(aLine, aBeginShape, pt);

            line.setBeginShape(aBeginShape);
            
            // Update the set point list
            setFirstPoint(pointList, pt);
        }
        
        // Work out the ending shape
        if (aEndShape != null) {
            // With exactly two points this segment starts at the first point, which the begin step
            // above may already have moved.
            Line2D aLine = lastLine(pointList);

            Point2D pt = new Point2D.Double();
            pt.setLocation(aLine.getP2());
            aEndShape = placeShape(aLine, aEndShape, pt);
            line.setEndShape(aEndShape);
            
            // Update the set point list
            setLastPoint(pointList, pt);
        }
        
        // flag ends as the negation of its value on entry only when Counters.state is nonzero;
        // otherwise it keeps that value.
        if (Counters.state != 0)
            flag = !oldFlag;
        
        return line;
    }

}
