/*
 * Sets a UMLNotes shape's geometry to a FoldedCorner built from the note's frame and corner size.
 * The static initializer fills a two-slot table: slot 1 goes to the superclass constructor and
 * slot 0 is passed to every FoldedCorner built here.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.FoldedCorner;
import com.valrador.g2d.shapes.uml.UMLNotes;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class NotesRenderer extends ShapePainterBase {
    private static final String[] strings;

    // decodes the encoded string constants with a rotating xor key
    static {
        String[] decoded = new String[2];
        String[] target = decoded;
        int index = 0;
        String encoded = "";
        int step = -1;
        // Step starts at -1, so the default branch fills slot 0 first. Step 0 then fills slot 1
        // and breaks, ending the loop after two passes.
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            for (int pos = 0; length > pos; pos++) {
                char c = chars[pos];
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 84;
                        break;
                    case 1:
                        key = 124;
                        break;
                    case 2:
                        key = 75;
                        break;
                    case 3:
                        key = 44;
                        break;
                    default:
                        key = 53;
                        break;
                }
                chars[pos] = (char) (c ^ key);
            }
            String value = new String(chars).intern();
            switch (step) {
                case 0:
                    target[index] = value;
                    break;
                default:
                    target[index] = value;
                    target = decoded;
                    index = 1;
                    encoded = "";
                    step = 0;
                    continue;
            }
            break;
        }
        strings = decoded;
    }


    public NotesRenderer() {
        super( strings[1] );
    }

    /**
     * The corner size is passed through unchanged, unlike the other renderers here, which scale
     * their inputs with MathUtil.fraction.
     */
    private Shape createFoldedCornerShape(Rectangle2D frame, double cornerSize) {
        return new FoldedCorner( frame, cornerSize, strings[0] );
    }

    private Shape buildNotes(UMLNotes shape) {
        Rectangle2D frame = shape.getFrame();
        double cornerSize = shape.getCornerSize();
        return createFoldedCornerShape( frame, cornerSize );
    }

    @Override
    public void applyGeometry(Shape shape) {
        // Only UMLNotes shapes are handled; each call replaces the note's shape with a new
        // FoldedCorner.
        if (shape != null && shape instanceof UMLNotes) {
            UMLNotes notes = (UMLNotes) shape;
            notes.setShape( buildNotes( notes ) );
        } else
            return;
    }
}
