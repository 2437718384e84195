/*
 * Builds a ring shape for Donut objects. applyGeometry reads the frame and thickness,
 * createDonutShape subtracts an inset ellipse from the frame's ellipse, and the resulting outline
 * is stored back on the Donut.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Donut;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class DonutShape extends ShapePainterBase {

	private static final String typeName = "".intern();

    public DonutShape() {
        super(typeName);
    }

    /**
     * 
     * @param frame
     * @param thickness
     * @return
     */
    public Shape createDonutShape(final Rectangle2D frame, double thickness) {

        // Thickness is a percentage of half the frame width, and the same absolute inset is
        // applied on all four sides. On a non-circular frame the ring is therefore equally thick
        // horizontally and vertically. Example: frame (0,0,100,60) with an inset of 20 gives an
        // inner ellipse in (20,20,60,20).
        final double th = MathUtil.percentOf(frame.getWidth() / 2.0, thickness);

        Ellipse2D outer = new Ellipse2D.Double();
        outer.setFrame(frame);

        Rectangle2D inRect = new Rectangle2D.Double();

        inRect.setFrame(
            frame.getX() + th,
            frame.getY() + th,
            frame.getWidth() - (2.0 * th),
            frame.getHeight() - (2.0 * th));

        Ellipse2D inner = new Ellipse2D.Double();
        inner.setFrame(inRect);

        Shape donut = GeometryUtils.subtractShapes(outer, inner);

        // The Area from the subtraction is copied into a GeneralPath before it is returned.
        final GeneralPath gp = new GeneralPath();
        gp.append(donut, true);
        gp.closePath();

        return gp;

    }

    /**
     * 
     * @param donut
     * @return
     */
    private Shape buildDonutShape(final Donut donut) {
        final Rectangle2D frame = donut.getFrame();
        final double donutThickness = donut.getDonutThickness();
        return createDonutShape(frame, donutThickness);
    }

    @Override
    public void applyGeometry(Shape geometry) {
        if(geometry != null) {
            if(geometry instanceof Donut) {
                final Donut donut = (Donut)geometry;
                final Shape s = buildDonutShape(donut);
                donut.setShape(s);
            }
        }
    }

}
