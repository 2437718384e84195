/*
 * Renders a sample image and writes it as PNG: four shapes filled and outlined, two UML shapes
 * outlined, and a dashed dependency joining them. The output path is args[0], so with no argument
 * everything is drawn and then the final write throws ArrayIndexOutOfBoundsException.
 */
package com.valrador.example;

import com.valrador.DashStroke;
import com.valrador.StrokeFactory;
import com.valrador.g2d.shapes.arrows.Arrow;
import com.valrador.g2d.shapes.basic.Hexagon;
import com.valrador.g2d.shapes.flowchart.FlowchartShape;
import com.valrador.g2d.shapes.stars.Star;
import com.valrador.g2d.shapes.uml.UMLClass;
import com.valrador.g2d.shapes.uml.UMLRelationshipFactory;
import com.valrador.g2d.shapes.uml.UMLUseCase;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * Draws a few shapes of each family into the PNG file named by its argument.
 */
public class ShapesExample {

    public static void main(String[] args) throws Exception {
        // The image is 600 by 320 with an alpha channel; the white fill below makes the background
        // opaque rather than transparent.
        BufferedImage image = new BufferedImage(600, 320, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());

        Shape[] shapes = {
            new Hexagon(new Rectangle2D.Double(20, 20, 120, 80)),
            new Arrow(new Rectangle2D.Double(160, 20, 120, 80)),
            new Star(new Rectangle2D.Double(300, 20, 100, 100)),
            new FlowchartShape(new Rectangle2D.Double(420, 20, 150, 80), ""),
        };
        // Each shape is filled before it is outlined, so the dark edge is drawn over the fill.
        for (Shape shape : shapes) {
            g.setColor(new Color(180, 210, 240));
            g.fill(shape);
            g.setColor(Color.DARK_GRAY);
            g.draw(shape);
        }

        UMLClass umlClass = new UMLClass(new Rectangle2D.Double(20, 160, 140, 140));
        UMLUseCase useCase = new UMLUseCase(new Rectangle2D.Double(400, 190, 160, 80));
        g.setColor(Color.BLACK);
        g.draw(umlClass);
        g.draw(useCase);

        // With the frames above, from is (160,230), the middle of the class's right edge, and to
        // is (400,230), the middle of the use case's left edge, so the dependency runs level.
        Point2D from = new Point2D.Double(umlClass.getFrame().getMaxX(), umlClass.getFrame().getCenterY());
        Point2D to = new Point2D.Double(useCase.getFrame().getX(), useCase.getFrame().getCenterY());
        Shape dependency = UMLRelationshipFactory.getInstance().createDependency(Arrays.asList(from, to));
        // A 2-pixel stroke dashed 6 on and 3 off, built from a DashStroke whose cap, join and
        // miter settings are fixed.
        g.setStroke(StrokeFactory.getInstance().createStroke(2f, new DashStroke("dashed", new float[] {6, 3})));
        g.draw(dependency);
        g.setStroke(new BasicStroke(1f));
        // The graphics are released before the image is written; the image itself stays usable.
        g.dispose();

        ImageIO.write(image, "png", new File(args[0]));
    }
}
