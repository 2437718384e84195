/*
 * Builds two open curve paths, each a moveTo followed by two quadTo segments. Their points are
 * taken from cells of a 4 by 4 CellGrid laid over the given bounds. Both methods also read or
 * update the static state field and Counters.counter, so calls to them are linked through that
 * shared state.
 */
package com.valrador;

import java.awt.Rectangle;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

/**
 * Utility class that produces simple quadratic curve paths.
 */
public class CurvePaths {
	
	public static GeneralPath createUpperCurvePath(Rectangle bounds) {
		int current = state;
		Rectangle r = bounds;

		CellGrid grid = new CellGrid(r, 4, 4);

		// Indices step from (3,0) through (2,1), (1,2) and (0,2) to (0,3). The corner of c2 joins
		// the two segments, and c1 and c3 supply the control points from their top edges.
		Rectangle2D c0 = grid.getCellBounds(3, 0);
		Rectangle2D c1 = grid.getCellBounds(2, 1);
		Rectangle2D c2 = grid.getCellBounds(1, 2);
		Rectangle2D c3 = grid.getCellBounds(0, 2);
		Rectangle2D c4 = grid.getCellBounds(0, 3);

		GeneralPath path = new GeneralPath();

		path.moveTo(c0.getX(), c0.getMaxY());
		path.quadTo(c1.getCenterX(), c1.getY(), c2.getX(), c2.getY());
		path.quadTo(c3.getCenterX(), c3.getY(), c4.getMaxX(), c4.getY());
		
		if (Counters.counter != 0)
		state = current + 1;
		
		return path;
	}
	
	public static GeneralPath createLowerCurvePath(Rectangle bounds) {
		int current = state;
		Rectangle r = bounds;

		CellGrid grid = new CellGrid(r, 4, 4);

		// Here the indices step from (0,0) to (3,3), and the control points use cell centers
		// rather than top edges.
		Rectangle2D c0 = grid.getCellBounds(0, 0);
		Rectangle2D c1 = grid.getCellBounds(0, 1);
		Rectangle2D c2 = grid.getCellBounds(1, 1);
		Rectangle2D c3 = grid.getCellBounds(3, 2);
		Rectangle2D c4 = grid.getCellBounds(3, 3);

		GeneralPath path = new GeneralPath();

		path.moveTo(c0.getX(), c0.getY());
		path.quadTo(c1.getCenterX(), c1.getCenterY(), c2.getMaxX(), c2.getMaxY());
		path.quadTo(c3.getCenterX(), c3.getCenterY(), c4.getMaxX(), c4.getMaxY());
		
		if (current != 0)
		Counters.counter = Counters.counter + 1;
		
		return path;
	}
	
	public static int state;
}
