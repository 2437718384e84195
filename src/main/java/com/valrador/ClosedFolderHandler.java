/*
 * Gives a ClosedFolder its outline by asking the shared ShapeLibrary for a predefined shape keyed
 * by the first STRINGS entry and sized to the folder's current frame. applyGeometry skips anything
 * that is not a ClosedFolder and stores the looked-up outline with setShape. The second entry is
 * the name passed to the superclass constructor. Because the outline is fetched for the frame as
 * it is at call time, it reflects only the frame of that moment.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.ClosedFolder;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class ClosedFolderHandler extends ShapePainterBase
{
        public ClosedFolderHandler()
        {
                super(STRINGS[1]);
        }

        private Shape createFolderShape(ClosedFolder s)
        {
                Rectangle2D frame = s.getFrame();
                // ShapeLibrary is reached through its getInstance accessor rather than a field, so
                // this handler holds no library state of its own.
                ShapeLibrary sl = ShapeLibrary.getInstance();
                Shape target = sl.getShape(STRINGS[0], frame);
                return target;
        }

        @Override
        public void applyGeometry(Shape shape)
        {
                // A null shape, or one of another type, returns without changes.
                if(shape == null || !(shape instanceof ClosedFolder))
                        return;
                ClosedFolder s = (ClosedFolder)shape;
                Shape target = createFolderShape(s);
                s.setShape(target);
        }

        /**
         * Holds two entries: index 0 is the library key and index 1 is the superclass name. The
         * static block below fills them in order 0 then 1.
         */
        private static final String[] STRINGS;

        // Decodes the XOR-masked string table.
        static
        {
                String[] decodedStrings = new String[2];
                int index = 0;
                String encoded = "";
                // Step -1 marks the first pass, which fills index 0 and sets up index 1 with step
                // 0. The step-0 pass then breaks out, so the loop runs exactly twice.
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
                                        key = 35;
                                        break;
                                case 1:
                                        key = 20;
                                        break;
                                case 2:
                                        key = 105;
                                        break;
                                case 3:
                                        key = 52;
                                        break;
                                default:
                                        key = 61;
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
