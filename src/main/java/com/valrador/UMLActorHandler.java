/*
 * Gives a UMLActor its outline as a People figure sized to the actor's frame. applyGeometry
 * ignores null and other shape types, builds a new People from the frame and the first STRINGS
 * entry, and stores it with setShape. The second entry is the name passed to the superclass
 * constructor. A new People is built on each call, so one figure is never used for two actors.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.People;
import com.valrador.g2d.shapes.uml.UMLActor;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class UMLActorHandler extends ShapePainterBase
{
        public UMLActorHandler()
        {
                super(STRINGS[1]);
        }

        private Shape createPeopleShape(Rectangle2D frame)
        {
                // People gets the frame together with the first table entry as its second
                // argument.
                return new People(frame, STRINGS[0]);
        }

        private Shape createShapeFromFrame(UMLActor s)
        {
                Rectangle2D frame = s.getFrame();
                return createPeopleShape(frame);
        }

        @Override
        public void applyGeometry(Shape shape)
        {
                // Null, or any shape that is not a UMLActor, returns without changes.
                if(shape == null || !(shape instanceof UMLActor))
                        return;
                UMLActor s = (UMLActor)shape;
                Shape target = createShapeFromFrame(s);
                s.setShape(target);
        }

        /**
         * Index 0 goes to People and index 1 to the superclass. The static block fills index 0
         * first.
         */
        private static final String[] STRINGS;

        // Decodes the XOR-masked string table.
        static
        {
                String[] decodedStrings = new String[2];
                int index = 0;
                String encoded = "";
                // Step -1 fills index 0 and moves to index 1 with step 0. The step-0 pass then
                // exits the loop.
                int step = -1;
                while(true)
                {
                        int current = step;
                        char[] chars = encoded.toCharArray();
                        for(int pos = 0; pos < chars.length; pos++)
                        {
                                int key;
                                switch(pos % 5)
                                {
                                case 0:
                                        key = 3;
                                        break;
                                case 1:
                                        key = 107;
                                        break;
                                case 2:
                                        key = 119;
                                        break;
                                case 3:
                                        key = 93;
                                        break;
                                default:
                                        key = 83;
                                        break;
                                }
                                chars[pos] = (char)(chars[pos] ^ key);
                        }
                        decodedStrings[index] = new String(chars).intern();
                        switch(current)
                        {
                        case 0:
                                break;
                        default:
                                index = 1;
                                encoded = "";
                                step = 0;
                                continue;
                        }
                        break;
                }
                STRINGS = decodedStrings;
        }
}
