/*
 * Gives a UMLUseCase an elliptical outline inscribed in its frame. applyGeometry ignores null and
 * other shape types, builds a new Ellipse2D.Double for each call, and stores it with setShape.
 * NAME is the value passed to the superclass constructor.
 */
package com.valrador;

import com.valrador.g2d.shapes.uml.UMLUseCase;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

public class UMLUseCaseHandler extends ShapePainterBase
{
        public UMLUseCaseHandler()
        {
                super(NAME);
        }

        private Shape createEllipseShape(Rectangle2D frame)
        {
                Ellipse2D ellipse = new Ellipse2D.Double();
                // setFrame inscribes the ellipse in the rectangle: a frame of (10,20,100,50) gives
                // center (60,45) with radii 50 and 25.
                ellipse.setFrame(frame);
                return ellipse;
        }

        private Shape createShapeFromFrame(UMLUseCase s)
        {
                Rectangle2D frame = s.getFrame();
                return createEllipseShape(frame);
        }

        @Override
        public void applyGeometry(Shape shape)
        {
                // A null shape or a non-UMLUseCase returns before any geometry is built.
                if(shape == null || !(shape instanceof UMLUseCase))
                        return;
                UMLUseCase s = (UMLUseCase)shape;
                Shape target = createShapeFromFrame(s);
                s.setShape(target);
        }

        public static boolean hidden;
        /**
         * The name passed to the superclass, set once by the static block below.
         */
        private static final String NAME;

        // Decodes the XOR-masked name.
        static
        {
                char[] chars = "".toCharArray();
                for(int pos = 0; pos < chars.length; pos++)
                {
                        int key;
                        switch(pos % 5)
                        {
                        case 0:
                                key = 56;
                                break;
                        case 1:
                                key = 11;
                                break;
                        case 2:
                                key = 94;
                                break;
                        case 3:
                                key = 54;
                                break;
                        default:
                                key = 83;
                                break;
                        }
                        chars[pos] = (char)(chars[pos] ^ key);
                }
                NAME = new String(chars).intern();
        }
}
