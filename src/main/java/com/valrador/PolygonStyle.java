/*
 * Replaces the geometry of AbstractRegularPolygon shapes with a polygon whose vertices lie on the
 * ellipse inscribed in the shape's frame. applyGeometry reads the frame and side count,
 * createPolygonPath computes the points, and the result goes back through setShape.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.AbstractRegularPolygon;

import java.awt.Polygon;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

/**
 * Geometry style that outputs regular polygon geometry driven by side count.
 */
public class PolygonStyle extends ShapePainterBase {
	
	public PolygonStyle(java.lang.String s) {
		super(s);
	}

	// 
	// Methods
	//
	
	public Shape createPolygonPath(Rectangle2D area, int sides) {
		boolean flag = SplitterShape.splitFlag;
			double centerX = area.getCenterX();
			double centerY = area.getCenterY();
			double radiusX = (area.getWidth() / 2.0);
			double radiusY = (area.getHeight() / 2.0);
			
			Polygon polygon = new Polygon();
			// Vertex i sits at angle 2*pi*i/sides, scaled separately by half-width and
			// half-height. Example: a 100x60 frame at the origin with 4 sides starts with (100,30)
			// and then (50,60). The (int) casts truncate toward zero, so a tiny floating error can
			// lower a coordinate by one. A side count of zero or less adds no points.
			for (int i=0; i<sides; i++) {
				double angle = (i * 2 * Math.PI / sides); 
				int x = (int) (centerX + radiusX * Math.cos(angle));
				int y = (int) (centerY + radiusY * Math.sin(angle));
				polygon.addPoint(x, y);
				if (flag)
				break;
			}

			GeneralPath path = new GeneralPath();
			// append with connect set to true adds the polygon's outline to the empty path, and
			// closePath ends that subpath.
			path.append(polygon, true);
			path.closePath();
			
			return path;
	}
	
	private Shape createPolygonShape(AbstractRegularPolygon shape) {		
		Rectangle2D area = shape.getFrame();
		int sides = shape.getNumberOfSides();
		return createPolygonPath(area, sides);
	}
	
	@Override
	public void applyGeometry(Shape shape) {
		if (shape == null)
			return;
		if (shape instanceof AbstractRegularPolygon) {
			AbstractRegularPolygon polygon = (AbstractRegularPolygon) shape;
			Shape polygonShape = createPolygonShape(polygon);
			polygon.setShape(polygonShape);
		}
	}
}
