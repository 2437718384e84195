/*
 * Builds a UMLPartition's outline from its frame, the frame rectangle plus one horizontal line,
 * and stores it through setShape.
 */
package com.valrador;

import com.valrador.g2d.shapes.uml.UMLPartition;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * Paints a UMLPartition: its frame, with a line under the header band at its top.
 */
public class UMLPartitionRenderer extends ShapePainterBase {
    private static final String typeName = "".intern();

    public UMLPartitionRenderer() {
        super(typeName);
    }

    private Shape createPartitionShape(Rectangle2D frame) {
        // The line sits scaleByMin of 20 below the frame's top, measured from getY, so it moves
        // with the frame.
        double headerY = frame.getY() + scaleByMin(frame, 20.0);
        GeneralPath path = new GeneralPath(frame);
        // connect false keeps the line its own subpath, so it is not joined to the rectangle's
        // last point.
        path.append(new Line2D.Double(frame.getX(), headerY, frame.getMaxX(), headerY), false);
        return path;
    }

    @Override
    public void applyGeometry(Shape shape) {
        if (shape != null && (shape instanceof UMLPartition)) {
            UMLPartition partition = (UMLPartition) shape;
            partition.setShape(createPartitionShape(partition.getFrame()));
        }
    }
}
