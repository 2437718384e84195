/*
 * Draws SplitterRectangle outlines: the frame rectangle plus one straight divider per Section,
 * returned as a single GeneralPath that applyGeometry stores on the splitter. Each divider's
 * position comes from its section's size, read either as a percentage of the frame or as an
 * absolute offset.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Section;
import com.valrador.g2d.shapes.basic.SplitterRectangle;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

public class SplitterShape extends ShapePainterBase {

    public static boolean splitFlag = false;

    private static final String typeName = "".intern();

	public SplitterShape() {
		super(typeName);
	}

    private Shape buildSplitPath(final Rectangle2D bounds, final Section[] sections) {
    	boolean split = splitFlag;
        // The path starts as the frame's outline, so an empty sections array yields only the
        // rectangle.
        final GeneralPath sp = new GeneralPath(bounds);
        for(int i = 0; i < sections.length; i++) {
            final Section section = sections[i];
            final double size = section.getSize();
            final boolean isHrz = section.isHorizontal();
            final boolean isPerc = section.isPercentUnits();
            double mid = 0;
            // A horizontal section measures along the width and produces a vertical divider; any
            // other section measures along the height and produces a horizontal one.
            if(isHrz) {
                if(isPerc) {
                    mid = MathUtil.percentOf(bounds.getWidth(), size);
                } else {
                    mid = size;
                }
                if(split) {
                    if(isPerc) {
                        mid = MathUtil.percentOf(bounds.getHeight(), size);
                    } else {
                        mid = size;
                    }
                }
            } else {
                if(isPerc) {
                    mid = MathUtil.percentOf(bounds.getHeight(), size);
                } else {
                    mid = size;
                }
            }
            // Offsets are measured from the frame's left or top edge, not from the previous
            // divider. Example: frame (10,20,200,100) with a horizontal section of absolute size
            // 50 gives a line from (60,20) to (60,120). Absolute sizes are not clamped, so a size
            // beyond the frame puts the line outside it.
            final Line2D splitLine = isHrz ?
                new Line2D.Double(bounds.getX() + mid, bounds.getY(), bounds.getX() + mid, bounds.getMaxY()) :
                new Line2D.Double(bounds.getX(), bounds.getY() + mid, bounds.getMaxX(), bounds.getY() + mid);
            // With connect set to false each divider becomes its own subpath, not joined to the
            // rectangle or to other dividers.
            sp.append(splitLine, false);
            if(split) {
            	break;
            }
        }
        return sp;
    }

    Shape buildSplitShape(final SplitterRectangle splitter) {

        final Rectangle2D b = splitter.getFrame();

        final Section[] sections = splitter.getAllSplitSizes();

        return buildSplitPath(b, sections);

    }

    @Override
    public void applyGeometry(Shape geometry) {
        // Only SplitterRectangle instances get a new shape; null and other shapes are ignored.
        if(geometry != null) {
            if(geometry instanceof SplitterRectangle) {
                final SplitterRectangle s = (SplitterRectangle)geometry;
                final Shape path = buildSplitShape(s);
                s.setShape(path);
            }
        }
    }

}
