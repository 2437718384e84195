/*
 * Builds a folder outline for a Folder shape: a body whose top edge steps up into a tab at the
 * top-left, plus a separate stroke across the tab's base. The tab width and height come from the
 * shape's getters, scaled with MathUtil.fraction against the frame.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Folder;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class FolderRenderer extends ShapePainterBase {
    private static final String text;

    // decodes the encoded string constant with a rotating xor key
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        for (int pos = 0; length > pos; pos++) {
            char c = chars[pos];
            int key;
            switch (pos % 5) {
                case 0:
                    key = 15;
                    break;
                case 1:
                    key = 106;
                    break;
                case 2:
                    key = 87;
                    break;
                case 3:
                    key = 124;
                    break;
                default:
                    key = 106;
                    break;
            }
            chars[pos] = (char) (c ^ key);
        }
        text = new String(chars).intern();
    }

    public FolderRenderer() {
        super( text );
    }

    /**
     * For example, frame (0,0,100,80) with tab lengths 40 and 10 gives vertices (0,0), (0,80),
     * (100,80), (100,10), (40,10), (40,0), closed back to the top-left corner.
     */
    private Shape createFolderPath(Rectangle2D frame, double tagWidth, double tagHeight) {
        double specificWidth = MathUtil.fraction( frame.getWidth(), tagWidth );
        double specificHeight = MathUtil.fraction( frame.getHeight(), tagHeight );
        GeneralPath path = new GeneralPath();
        path.moveTo( frame.getX(), frame.getY() );
        path.lineTo( frame.getX(), frame.getMaxY() );
        path.lineTo( frame.getMaxX(), frame.getMaxY() );
        path.lineTo( frame.getMaxX(), frame.getY() + specificHeight );
        path.lineTo( frame.getX() + specificWidth, frame.getY() + specificHeight );
        path.lineTo( frame.getX() + specificWidth, frame.getY() );
        path.closePath();
        // A second, open subpath draws a line across the tab's base from the frame's left edge. It
        // adds no area when filled but appears when stroked.
        path.moveTo(frame.getX(), frame.getY() + specificHeight);
        path.lineTo(frame.getX() + specificWidth, frame.getY() + specificHeight);

        return path;
    }

    private Shape buildFolder(Folder shape) {
        Rectangle2D frame = shape.getFrame();
        double tagWidth = shape.getTagWidth();
        double tagHeight = shape.getTagHeight();
        return createFolderPath(frame, tagWidth, tagHeight);
    }

    @Override
    public void applyGeometry(Shape shape) {
        // Only Folder shapes are handled; any other shape, or null, leaves nothing changed.
        if (shape != null && shape instanceof Folder) {
            Folder folder = (Folder) shape;
            folder.setShape(buildFolder(folder));
        } else
            return;
    }
}
