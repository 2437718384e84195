/*
 * Gives a UML compound state its outline by fetching a named template from the shared ShapeLibrary
 * and fitting it into the state's frame. A static block fills two keys once. The first names this
 * painter for the base class, and the second selects the library template. applyGeometry ignores
 * anything that is not a UMLCompoundState and otherwise passes the frame through
 * buildCompoundShape and lookupShape before storing the result with setShape.
 */
package com.valrador;

import com.valrador.g2d.shapes.uml.UMLCompoundState;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class CompoundStateShape extends ShapePainterBase {
    /**
     * Slot 0 names the painter and slot 1 is the library key; both are set before any constructor
     * runs.
     */
    private static final String[] shapeKeys;

    static {
        String[] tempArray = new String[2];
        String input = "";
        int i = -1;
        decode:
        while (true) {
            // The loop runs twice: the default branch fills slot 0 and switches to case 0, which
            // fills slot 1 and exits.
            switch (i) {
                case 0:
                    tempArray[1] = deobfuscateToken(input);
                    break decode;
                default:
                    tempArray[0] = deobfuscateToken(input);
                    input = "";
                    i = 0;
            }
        }
        shapeKeys = tempArray;
    }

    private static String deobfuscateToken(String token) {
        char[] cs = token.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            int mod = i % 5;
            // Each character is XORed with one of five values picked by position modulo 5, so
            // position 7 uses 101.
            cs[i] ^= mod == 0 ? 67 : (mod == 1 ? 85 : (mod == 2 ? 101 : (mod == 3 ? 13 : 58)));
        }
        return new String(cs).intern();
    }

    public CompoundStateShape() {
        super(shapeKeys[0]);
    }

    private Shape lookupShape(Rectangle2D bounds) {
        ShapeLibrary lib = ShapeLibrary.getInstance();
        // When the library has no template for the key, this returns an empty path and the state
        // gets an empty outline.
        Shape shape = lib.getShape(shapeKeys[1], bounds);
        return shape;
    }

    private Shape buildCompoundShape(UMLCompoundState compound) {
        Rectangle2D bounds = compound.getFrame();
        Shape shape = lookupShape(bounds);
        return shape;
    }

    @Override
    public void applyGeometry(Shape shape) {
        if (shape == null || !(shape instanceof UMLCompoundState)) return;
        UMLCompoundState compoundState = (UMLCompoundState)shape;
        compoundState.setShape(buildCompoundShape(compoundState));
    }
}
