package com.valrador;

import com.valrador.g2d.shapes.uml.UMLFragment;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

/**
 * Paints a UMLFragment: its frame, with a label tag (its lower right corner cut) at its top left.
 */
public class UMLFragmentShaper extends ShapePainterBase {
    private static final String typeName = "".intern();

    public UMLFragmentShaper() {
        super(typeName);
    }

    private Shape createFragmentShape(Rectangle2D frame) {
        double tagX = frame.getX() + scaleByWidth(frame, 30.0);
        double tagY = frame.getY() + scaleByMin(frame, 20.0);
        double cut = scaleByMin(frame, 10.0);
        // The frame's outline comes first. The tag below is a second subpath.
        GeneralPath path = new GeneralPath(frame);
        // the tag runs the same way round as the frame, so that a fill covers it
        path.moveTo(tagX, frame.getY());
        // The tag is left open: its top and left sides are the frame's own. Drawn, it adds only
        // the drop, the diagonal cut and the bottom edge.
        path.lineTo(tagX, tagY - cut);
        path.lineTo(tagX - cut, tagY);
        path.lineTo(frame.getX(), tagY);
        return path;
    }

    @Override
    public void applyGeometry(Shape shape) {
        if (shape != null && (shape instanceof UMLFragment)) {
            UMLFragment fragment = (UMLFragment) shape;
            fragment.setShape(createFragmentShape(fragment.getFrame()));
        }
    }
}
