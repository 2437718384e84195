/*
 * Builds square-bracket outlines for Bracket shapes from two quarter arcs joined by a straight
 * spine, then stores the outline on the shape. applyGeometry passes the Bracket's frame, size and
 * style to createBracketShape. That method compares the style with the styleNames entries and
 * calls a builder, or returns an empty path. Each builder turns its result 0 or 180 about its
 * centre through GeometryUtils. The two paired styles place one bracket at each end of the frame
 * as separate subpaths.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Bracket;

import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

public class BracketRenderer extends ShapePainterBase {
    
    /**
     * Entries 0 to 5 are the style keys tested in createBracketShape.
     */
    private static final String[] styleNames;
    
    /**
     * Bracket with its spine on the frame's left edge. Arc rectangles are twice the frame width
     * and gap high, so each quarter arc spans the full frame width, and append's joining segment
     * forms the spine. For frame (0,0,10,100) and gap 10, the path runs from (10,0) to (0,5),
     * straight down to (0,95) and round to (10,100).
     */
    private Shape buildHorizontalBracket(Rectangle2D aRect, double diameter, double gap, double deltaTheta) {
        Shape result = null;
        
        double x0;
        double y0;
        
        x0 = aRect.getX();
        y0 = aRect.getY();

        Rectangle2D.Double r0 = new Rectangle2D.Double(x0, y0, 2 * aRect.getWidth(), gap);
        
        x0 = aRect.getX();
        y0 = aRect.getMaxY() - gap;
        
        Rectangle2D.Double r1 = new Rectangle2D.Double(x0, y0, 2 * aRect.getWidth(), gap);
        
        Arc2D.Double e0 = new Arc2D.Double(r0, 90.0, 90.0, Arc2D.OPEN);
        Arc2D.Double e1 = new Arc2D.Double(r1, 180.0, 90.0, Arc2D.OPEN);
        
        Line2D.Double line = new Line2D.Double(r0.getX(), r0.getMaxY(), r1.getX(), r1.getY());
        
        GeneralPath gp = new GeneralPath();
        
        gp.append(e0, true);
        gp.append(e1, true);
        
        result = GeometryUtils.rotateAboutCenter(gp, deltaTheta);
        
        return result;
    }

    /**
     * Bracket with its spine along the top edge. The left arc rectangle is diameter wide and the
     * right one gap wide, and both are twice the frame height, so each arc spans that height. For
     * frame (0,0,100,10) with diameter and gap 10, the path runs from (0,10) up to (5,0), along to
     * (95,0) and down to (100,10).
     */
    private Shape buildVerticalBracket(Rectangle2D aRect, double diameter, double gap, double deltaTheta) {
        Shape result = null;
        
        double x0;
        double y0;
        
        x0 = aRect.getX();
        y0 = aRect.getY();

        Rectangle2D.Double r0 = new Rectangle2D.Double(x0, y0, diameter, 2 * aRect.getHeight());

        x0 = aRect.getMaxX() - diameter;
        y0 = aRect.getY();
        
        Rectangle2D.Double r1 = new Rectangle2D.Double(x0, y0, gap, 2 * aRect.getHeight());
        
        Arc2D.Double e0 = new Arc2D.Double(r0, 180.0, -90.0, Arc2D.OPEN);
        Arc2D.Double e1 = new Arc2D.Double(r1, 90.0, -90.0, Arc2D.OPEN);
        
        Line2D.Double line = new Line2D.Double(r0.getX(), r0.getMaxY(), r1.getX(), r1.getY());
        
        GeneralPath gp = new GeneralPath();
        
        gp.append(e0, true);
        gp.append(e1, true);
        
        result = GeometryUtils.rotateAboutCenter(gp, deltaTheta);
        
        return result;
    }
    
    /**
     * Returns a newly built shape for the style, or an empty GeneralPath when no key matches, so
     * the result is never null. Single-bracket styles use scaleByMin(aRect, sizeFactor) as
     * diameter and gap. The paired styles replace both with half the frame's smaller side passed
     * through MathUtil.scale.
     */
    public Shape createBracketShape(Rectangle2D aRect, double sizeFactor, String style) {
        Shape result = null;
        
        double s;
        double diameter;
        double gap;
        
        s = scaleByMin(aRect, sizeFactor);
        diameter = s;
        gap = s;
        
        // The first match wins. Key 3 pairs left and right brackets and key 1 pairs top and
        // bottom. Keys 2 and 5 give the left-spine bracket at 0 and 180, and keys 4 and 0 the
        // top-spine bracket at 0 and 180.
        if (StringUtils.equalsNonNull(BracketRenderer.styleNames[3], style)) {
            s = Math.min(aRect.getWidth() / 2.0, aRect.getHeight() / 2.0);
            s = MathUtil.scale(s, sizeFactor);

            diameter = s;
            gap = s;
            
            // These are full-height strips of width s at each end of the frame, and the right one
            // is turned 180.
            Rectangle2D.Double rect = new Rectangle2D.Double(aRect.getX(), aRect.getY(), s, aRect.getHeight());
            
            Rectangle2D.Double rect2 = new Rectangle2D.Double(aRect.getMaxX() - s, aRect.getY(), s, aRect.getHeight());
            
            Shape shape = buildHorizontalBracket(rect, diameter, gap, 0.0);
            Shape shape2 = buildHorizontalBracket(rect2, diameter, gap, 180.0);
            
            GeneralPath gp = new GeneralPath();
            
            gp.append(shape, true);
            // false keeps the two brackets as separate subpaths with no segment between them.
            gp.append(shape2, false);
            
            result = gp;
        } else if (StringUtils.equalsNonNull(BracketRenderer.styleNames[1], style)) {
            s = Math.min(aRect.getWidth() / 2.0, aRect.getHeight() / 2.0);
            s = MathUtil.scale(s, sizeFactor);

            diameter = s;
            gap = s;
            
            // These are full-width strips gap high at the top and bottom, and the bottom one is
            // turned 180.
            Rectangle2D.Double rect = new Rectangle2D.Double(aRect.getX(), aRect.getY(), aRect.getWidth(), gap);
            
            Rectangle2D.Double rect2 = new Rectangle2D.Double(aRect.getX(), aRect.getMaxY() - gap, aRect.getWidth(), gap);
            
            Shape shape = buildVerticalBracket(rect, diameter, gap, 0.0);
            Shape shape2 = buildVerticalBracket(rect2, diameter, gap, 180.0);
            
            GeneralPath gp = new GeneralPath();
            
            gp.append(shape, true);
            gp.append(shape2, false);
            
            result = gp;
        } else if (StringUtils.equalsNonNull(BracketRenderer.styleNames[2], style)) {
            result = buildHorizontalBracket(aRect, diameter, gap, 0.0);
        } else if (StringUtils.equalsNonNull(BracketRenderer.styleNames[5], style)) {
            result = buildHorizontalBracket(aRect, diameter, gap, 180.0);
        } else if (StringUtils.equalsNonNull(BracketRenderer.styleNames[4], style)) {
            result = buildVerticalBracket(aRect, diameter, gap, 0.0);
        } else if (StringUtils.equalsNonNull(BracketRenderer.styleNames[0], style)) {
            result = buildVerticalBracket(aRect, diameter, gap, 180.0);
        } else {
            result = new GeneralPath();
        }
        
        return result;
    }
    
    private Shape makeBracketShape(Bracket shape) {
        
        Rectangle2D r = shape.getFrame();
        
        // The bracket size is what serves as sizeFactor.
        return createBracketShape(r, shape.getBracketSize(), shape.getStyle());
        
    }
    
    /**
     * Only a Bracket is changed; null or any other shape is left as it is.
     */
    @Override
    public void applyGeometry(Shape aShape) {
        
        if ((aShape != null) && aShape instanceof Bracket) {
            
            Bracket bracket = (Bracket) aShape;
            
            Shape s = makeBracketShape(bracket);
            
            bracket.setShape(s);
            
        } else {
            return;
        }
        
    }
    
    public BracketRenderer() {
        super(BracketRenderer.styleNames[6]);
    }
    
    // Decodes the style names; the last entry is the painter's type name.
    static {
        // The same step-driven loop as in BraceRenderer fills slots 0 to 6 in order, each text
        // XORed with its own five-value key repeating by i % 5.
        String[] names = new String[7];
        int index = 0;
        String encoded = "";
        int step = -1;
        boolean done = false;
        while (!done) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            for (int i = 0; i < length; i++) {
                char key;
                switch (i % 5) {
                    case 0:
                        key = 0x08;
                        break;
                    case 1:
                        key = 0x70;
                        break;
                    case 2:
                        key = 0x4e;
                        break;
                    case 3:
                        key = 0x6a;
                        break;
                    default:
                        key = 0x3c;
                }
                chars[i] ^= key;
            }
            String decoded = new String(chars).intern();
            switch (step) {
                case 0:
                    names[index] = decoded;
                    encoded = "";
                    index = 2;
                    step = 1;
                    break;
                case 1:
                    names[index] = decoded;
                    encoded = "";
                    index = 3;
                    step = 2;
                    break;
                case 2:
                    names[index] = decoded;
                    encoded = "";
                    index = 4;
                    step = 3;
                    break;
                case 3:
                    names[index] = decoded;
                    encoded = "";
                    index = 5;
                    step = 4;
                    break;
                case 4:
                    names[index] = decoded;
                    encoded = "";
                    index = 6;
                    step = 5;
                    break;
                case 5:
                    names[index] = decoded;
                    done = true;
                    break;
                default:
                    names[index] = decoded;
                    encoded = "";
                    index = 1;
                    step = 0;
            }
        }
        styleNames = names;
    }
}
