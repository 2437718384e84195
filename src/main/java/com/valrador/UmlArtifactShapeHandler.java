/*
 * Installs a folded-corner outline on UMLArtifact models. applyGeometry builds a new FoldedCorner
 * from the artifact's own frame and corner size plus a string-table entry, then replaces the
 * artifact's shape with it. Anything that is not a UMLArtifact is left untouched.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.FoldedCorner;
import com.valrador.g2d.shapes.uml.UMLArtifact;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class UmlArtifactShapeHandler extends ShapePainterBase {
    // Decoded string table
    private static final String[] STRINGS = {
            decode(""), decode("")
    };

    /**
     * XORs each character with one of five keys picked by its position modulo 5, then interns the
     * result.
     */
    private static String decode(String encoded) {
        final char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int key;
            switch (i % 5) {
                case 0:
                    key = 11;
                    break;
                case 1:
                    key = 15;
                    break;
                case 2:
                    key = 71;
                    break;
                case 3:
                    key = 45;
                    break;
                default:
                    key = 20;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public UmlArtifactShapeHandler() {
        super(STRINGS[0]);
    }

    private Shape createFoldedCorner(Rectangle2D frame2D, double cornerSize) {
        return new FoldedCorner(frame2D, cornerSize, STRINGS[1]);
    }

    private Shape createArtifactShape(UMLArtifact shape) {
        // A fresh shape is built on every call, so changes to the frame or corner size take effect
        // the next time geometry is applied.
        return createFoldedCorner(shape.getFrame(), shape.getCornerSize());
    }

    @Override
    public void applyGeometry(Shape shape) {
        if (shape == null || !(shape instanceof UMLArtifact)) {
            return;
        }
        UMLArtifact artifact = (UMLArtifact) shape;
        artifact.setShape(createArtifactShape(artifact));
    }
}
