package com.valrador;

import com.valrador.g2d.shapes.basic.MoneyBag;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

/**
 * Paints a MoneyBag: a flared top, a tie around the neck and a round body below.
 */
public class MoneyBagShaper extends ShapePainterBase {
    private static final String typeName = "".intern();

    public MoneyBagShaper() {
        super(typeName);
    }

    private Shape createMoneyBagShape(Rectangle2D frame) {
        double x = frame.getX();
        double y = frame.getY();
        double w = frame.getWidth();
        double h = frame.getHeight();
        double cx = frame.getCenterX();
        // flared top narrowing into a straight neck, a tie around the neck, a round body below
        GeneralPath top = new GeneralPath();
        // The flare is half the width across the top and narrows to a neck 16 percent wide at 20
        // percent of the height; the neck runs straight down to 35 percent.
        top.moveTo(cx - w * 0.25, y);
        top.lineTo(cx + w * 0.25, y);
        top.lineTo(cx + w * 0.08, y + h * 0.2);
        top.lineTo(cx + w * 0.08, y + h * 0.35);
        top.lineTo(cx - w * 0.08, y + h * 0.35);
        top.lineTo(cx - w * 0.08, y + h * 0.2);
        top.closePath();
        // The tie, 26 percent wide, covers 19 to 26 percent of the height, spanning the neck's
        // corners at 20 percent. The body starts at 30 percent, above the neck's bottom at 35, so
        // the union is one piece.
        Rectangle2D tie = new Rectangle2D.Double(cx - w * 0.13, y + h * 0.19, w * 0.26, h * 0.07);
        Ellipse2D body = new Ellipse2D.Double(x, y + h * 0.3, w, h * 0.7);
        return GeometryUtils.unionShapes(GeometryUtils.unionShapes(top, tie), body);
    }

    @Override
    public void applyGeometry(Shape shape) {
        if (shape != null && (shape instanceof MoneyBag)) {
            MoneyBag bag = (MoneyBag) shape;
            bag.setShape(createMoneyBagShape(bag.getFrame()));
        }
    }
}
