/*
 * Lazily creates one shared instance, and on the first getGraphics call creates a Graphics2D that
 * draws onto a 10x10 ARGB image. Later calls return that same instance and context.
 */
package com.valrador;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class ScratchGraphics
{
    public static ScratchGraphics instance = null;

    private BufferedImage image;

    private Graphics2D graphics;

    private ScratchGraphics()
    {
    }

    public static ScratchGraphics getInstance()
    {
        if (instance == null) {
            instance = new ScratchGraphics();
        }
        return instance;
    }

    private void initGraphics()
    {
        image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
    }

    public Graphics2D getGraphics()
    {
        if(image==null)
        {
            initGraphics();
        }
        return graphics;
    }
}
