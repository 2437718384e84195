/*
 * Builds a fixed outline from two overlapping ellipses joined by a triangle in a 100 by 100 box,
 * then fits it to a target rectangle. applyGeometry is the entry point: given a Heart, it reads
 * its frame, fits a freshly built outline to that frame through clipTo, and stores the result back
 * on the Heart. Nothing is cached, so every call rebuilds the outline.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Heart;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class CrescentShape extends ShapePainterBase
{ 			  
    private final static String shapeName = "".intern();
    
    public CrescentShape() 
    {
        super(shapeName);			
    }
    
    public Shape createCrescentShape()
    {
    	//get bounding rect
    	Rectangle2D r = new Rectangle2D.Double(0, 0, 100, 100);
    	double offsetX = 10;
    	double offsetY = 10;

    	double widthAdjust = MathUtil.margin(r.getWidth(), offsetX);
    	double heightAdjust = MathUtil.margin(r.getHeight(), offsetY);

    	// Both ellipses share this size, so they have equal widths and equal heights.
    	double width = r.getWidth() / 2.0d + widthAdjust;
    	double height = r.getHeight() / 2.0d + heightAdjust;

    	//create two intersecting circles of same radius
    	Ellipse2D c1 = new Ellipse2D.Double(r.getX(), r.getY(), width, height);		
    	// The first ellipse spans x from 0 to 50 + widthAdjust, and this one starts at 50 -
    	// widthAdjust, so they overlap by twice widthAdjust.
    	Ellipse2D c2 = new Ellipse2D.Double((r.getCenterX() - widthAdjust), r.getY(), width, height);

    	//get merged shape
    	Shape union = GeometryUtils.unionShapes(c1, c2);		

    	//calculate points on both circles
    	Point2D p1 = new Point2D.Double(c1.getCenterX(), c1.getCenterY());
    	Point2D p2 = new Point2D.Double(c2.getCenterX(), c2.getCenterY());

    	// Each point lies half an ellipse width from its centre, using different angle arguments
    	// for the two sides.
    	Point2D j1 = GeometryUtils.offsetPoint(p1, (c1.getWidth() / 2.0d), -220d);
    	Point2D j2 = GeometryUtils.offsetPoint(p2, (c2.getWidth() / 2.0d), -320d);

    	//create triangle joining both circles to the bottom point
    	GeneralPath tri = new GeneralPath();
    	tri.moveTo(j1.getX(), j1.getY());	
    	// The triangle's apex sits at the bottom centre of the box, (50, 100).
    	tri.lineTo(r.getCenterX(), r.getMaxY());
    	tri.lineTo(j2.getX(), j2.getY());
    	tri.closePath();

    	Shape shell = GeometryUtils.unionShapes(union, tri);

    	//make shell
    	GeneralPath shape = new GeneralPath();
    	// Passing true connects the shell's subpaths into one continuous path.
    	shape.append(shell, true);
    	shape.closePath();

		return shape;
    }
    
    public Shape clipTo(Rectangle2D bounds)
    {
    	return GeometryUtils.fitShapeToRect(createCrescentShape(), bounds);
    }
    
    private Shape clipHeart(Heart heartShape)
    {
    	Rectangle2D bounds = heartShape.getFrame();    	
		return clipTo(bounds);
    }
    
    @Override
    public void applyGeometry(Shape shape)
    {
    	// Shapes that are not a Heart are left unchanged.
    	if (shape != null && shape instanceof Heart)
    	{
    		Heart heartShape = (Heart)shape;
    		Shape leaf = clipHeart(heartShape);
    		heartShape.setShape(leaf);
    	}
    }
}
