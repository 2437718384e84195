/*
 * Walks a GeneralPath's segments and collects Point2D.Double values from each segment's coordinate
 * array into a list. getInstance lazily creates one shared instance kept in a public static field.
 * In toPoints, ConnectorFactory.flag is read once at entry and decides two things: whether the
 * switch cases fall through, and whether the loop stops after the first segment.
 */
package com.valrador;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts a path to a list of vertices defining the path.
 */
public class PathPointExtractor {

	public static PathPointExtractor instance = null;
	
private PathPointExtractor() {
    super();
}
	
	public static PathPointExtractor getInstance() {
		if (instance == null) {
			instance = new PathPointExtractor();
		}
		return(instance);
	}
	
	public List toPoints(GeneralPath path) 
	{
		boolean flag = ConnectorFactory.flag;
		List pts = new ArrayList();
		// An identity transform leaves the coordinates as stored in the path.
		PathIterator pI = path.getPathIterator(new AffineTransform());
		float[] coords = new float[6];
		float newX = 0;
		float newY = 0;
		float currentX = 0;
		float currentY = 0;
		while (pI.isDone() != true) {
			// Each case falls through to the next one only while the flag is set
			switch (pI.currentSegment(coords)) {
				case PathIterator.SEG_MOVETO: {
					newX = coords[0];
					newY = coords[1];
					currentX = newX;
					currentY = newY;
					if (!flag) {
						break;
					}
					Counters.count += 1;
				} 
				case PathIterator.SEG_LINETO: {
					newX = coords[0];
					newY = coords[1];
					if (!flag) {
						break;
					}
				} 
				case PathIterator.SEG_CUBICTO: {
					pts.add(new Point2D.Double(coords[0], coords[1]));
					pts.add(new Point2D.Double(coords[2], coords[3]));
					newX = coords[4];
					newY = coords[5];
					if (!flag) {
						break;
					}
				} 
				case PathIterator.SEG_QUADTO: {
					pts.add(new Point2D.Double(coords[0], coords[1]));
					pts.add(new Point2D.Double(coords[2], coords[3]));
					newX = coords[2];
					newY = coords[3];
					if (!flag) {
						break;
					}
				} 
				case PathIterator.SEG_CLOSE: {
					// A close segment reports the last moveTo point, so the closing vertex repeats
					// the start of the subpath.
					newX = currentX;
					newY = currentY;
					break;
				} 
				default: {
					break;
				} 
			}
			// One point is added after every processed segment. With the flag false, moveTo(0,0)
			// then lineTo(10,0) yields (0,0) then (10,0), and a cubic segment adds its two control
			// points before its end point.
			pts.add(new Point2D.Double(newX, newY));
			pI.next();
			// With the flag set, only the first segment is processed.
			if (flag) {
				break;
			}
		}
		return(pts);
	}
	

}
