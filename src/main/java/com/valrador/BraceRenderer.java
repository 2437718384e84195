/*
 * Builds curly-brace outlines for Brace shapes from quarter-ellipse arcs and stores each result
 * back on the shape. applyGeometry passes a Brace's frame, thickness and style to
 * createBraceShape. That method matches the style against styleNames and picks a builder, or
 * returns an empty path. Single braces come from buildRightBrace or buildLeftBrace, turned 0 or
 * 180 about their centre through GeometryUtils. The paired styles place two single braces at
 * opposite ends of the frame as separate subpaths. The static initializer fills styleNames when
 * the class loads, before the constructor reads from it.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Brace;

import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class BraceRenderer extends ShapePainterBase {
    
    /**
     * Entries 0 to 5 are the style keys compared in createBraceShape, and each one selects a
     * single builder call.
     */
    private static final String[] styleNames;
    
    /**
     * Produces a brace with a vertical spine from four arcs. Each arc is a quarter of the ellipse
     * inscribed in a rectangle that is the frame's width and gap high. append with true joins each
     * arc to the previous end with a straight segment. Arc2D puts 0 at 3 o'clock and 90 at 12
     * o'clock on screen, and a negative extent runs clockwise. For frame (0,0,20,100) and gap 10,
     * the path runs from (20,0) to (10,5), straight down to (10,45), curls to the tip at (0,50),
     * back to (10,55), down to (10,95) and out to (20,100).
     */
    private Shape buildRightBrace(Rectangle2D aRect, double diameter, double gap, double deltaTheta) {
        Shape result = null;
        
        double x0;
        double y0;
        
        x0 = aRect.getCenterX();
        y0 = aRect.getY();

        // Starting this rectangle at centerX puts its ellipse's leftmost point, where the spine
        // begins, on the frame's vertical centre line.
        Rectangle2D.Double r0 = new Rectangle2D.Double(x0, y0, aRect.getWidth(), gap);
        
        // Moving the rectangle left by half a width centres this ellipse on the frame's left edge,
        // so the tip lands exactly on that edge.
        x0 = aRect.getX() - aRect.getWidth() / 2;
        // This rectangle ends at the vertical centre, so its arc finishes at the tip; r2 starts
        // there and mirrors it downwards.
        y0 = aRect.getCenterY() - gap;

        Rectangle2D.Double r1 = new Rectangle2D.Double(x0, y0, aRect.getWidth(), gap);
        
        x0 = aRect.getX() - aRect.getWidth() / 2;
        y0 = aRect.getCenterY();

        Rectangle2D.Double r2 = new Rectangle2D.Double(x0, y0, aRect.getWidth(), gap);
        
        x0 = aRect.getCenterX();
        y0 = aRect.getMaxY() - gap;

        Rectangle2D.Double r3 = new Rectangle2D.Double(x0, y0, aRect.getWidth(), gap);
        
        Arc2D.Double e0 = new Arc2D.Double(r0, 90.0, 90.0, Arc2D.OPEN);
        Arc2D.Double e1 = new Arc2D.Double(r1, 0.0, -90.0, Arc2D.OPEN);
        Arc2D.Double e2 = new Arc2D.Double(r2, 90.0, -90.0, Arc2D.OPEN);
        Arc2D.Double e3 = new Arc2D.Double(r3, 180.0, 90.0, Arc2D.OPEN);
        
        GeneralPath gp = new GeneralPath();
        
        gp.append(e0, true);
        gp.append(e1, true);
        gp.append(e2, true);
        gp.append(e3, true);
        
        // Callers pass either 0.0 or 180.0 as the turn applied about the path's centre.
        result = GeometryUtils.rotateAboutCenter(gp, deltaTheta);
        
        return result;
    }
    
    /**
     * Produces a brace with a horizontal spine from four quarter arcs on half-width, full-height
     * rectangles, offset by half a height so their ellipses chain together. For frame
     * (0,0,100,20), the rectangles sit at (0,10), (0,-10), (50,-10) and (50,10), each 50 by 20.
     * The path runs from (0,20) up to (25,10), curls to the tip at (50,0), down to (75,10) and out
     * to (100,20). The arcs meet end to end, so the joining segments here have zero length.
     */
    private Shape buildLeftBrace(Rectangle2D aRect, double diameter, double gap, double deltaTheta) {
        Shape result = null;
        
        double x0;
        double y0;
        
        x0 = aRect.getX();
        y0 = aRect.getCenterY();
        
        Rectangle2D.Double r0 = new Rectangle2D.Double(x0, y0, aRect.getWidth() / 2.0, aRect.getHeight());
        
        x0 = aRect.getX();
        y0 = aRect.getY() - aRect.getHeight() / 2.0;
        
        Rectangle2D.Double r1 = new Rectangle2D.Double(x0, y0, aRect.getWidth() / 2.0, aRect.getHeight());
        
        x0 = aRect.getCenterX();
        y0 = aRect.getY() - aRect.getHeight() / 2.0;
        
        Rectangle2D.Double r2 = new Rectangle2D.Double(x0, y0, aRect.getWidth() / 2.0, aRect.getHeight());
        
        x0 = aRect.getCenterX();
        y0 = aRect.getCenterY();
        
        Rectangle2D.Double r3 = new Rectangle2D.Double(x0, y0, aRect.getWidth() / 2.0, aRect.getHeight());
        
        Arc2D.Double e0 = new Arc2D.Double(r0, 180.0, -90.0, Arc2D.OPEN);
        Arc2D.Double e1 = new Arc2D.Double(r1, 270.0, 90.0, Arc2D.OPEN);
        Arc2D.Double e2 = new Arc2D.Double(r2, 180.0, 90.0, Arc2D.OPEN);
        Arc2D.Double e3 = new Arc2D.Double(r3, 90.0, -90.0, Arc2D.OPEN);
        
        GeneralPath gp = new GeneralPath();
        
        gp.append(e0, true);
        gp.append(e1, true);
        gp.append(e2, true);
        gp.append(e3, true);
        
        result = GeometryUtils.rotateAboutCenter(gp, deltaTheta);
        
        return result;
    }
    
    /**
     * Places two vertical-spine braces, one in a full-height strip of width s at the left end and
     * one at the right end. s is half the frame's smaller side passed through MathUtil.scale with
     * sizeFactor, and it also serves as the arc height gap. The right-hand brace gets the 180
     * turn.
     */
    private Shape buildHorizontalBrace(Rectangle2D aRect, double sizeFactor, String style) {
        Shape result = null;
        
        double s;
        double diameter;
        double x0;
        double y0;
        double gap;
        
        s = Math.min(aRect.getWidth() / 2.0, aRect.getHeight() / 2.0);
        s = MathUtil.scale(s, sizeFactor);
        
        diameter = s;
        
        gap = s;
        
        x0 = aRect.getX();
        y0 = aRect.getY();
        
        Rectangle2D.Double rect0 = new Rectangle2D.Double(x0, y0, s, aRect.getHeight());
        
        x0 = aRect.getMaxX() - s;
        y0 = aRect.getY();
        
        Rectangle2D.Double rect1 = new Rectangle2D.Double(x0, y0, s, aRect.getHeight());
        
        Shape shape0 = buildRightBrace(rect0, diameter, gap, 0.0);
        Shape shape1 = buildRightBrace(rect1, diameter, gap, 180.0);
        
        GeneralPath gp = new GeneralPath();
        
        gp.append(shape0, true);
        // false keeps the second brace as its own subpath, so no segment is drawn across the frame
        // from the first brace's end.
        gp.append(shape1, false);
        
        result = gp;
        
        return result;
    }
    
    /**
     * Mirrors buildHorizontalBrace on its side. Full-width strips gap high sit at the top and
     * bottom, each holding a horizontal-spine brace, and the bottom one is turned 180.
     */
    private Shape buildVerticalBrace(Rectangle2D aRect, double sizeFactor, String style) {
        Shape result = null;
        
        double s;
        double diameter;
        double x0;
        double y0;
        double gap;
        
        s = Math.min(aRect.getWidth() / 2.0, aRect.getHeight() / 2.0);
        s = MathUtil.scale(s, sizeFactor);
        
        diameter = s;
        
        gap = s;
        
        x0 = aRect.getX();
        y0 = aRect.getY();
        
        Rectangle2D.Double rect0 = new Rectangle2D.Double(x0, y0, aRect.getWidth(), gap);
        
        x0 = aRect.getX();
        y0 = aRect.getMaxY() - gap;
        
        Rectangle2D.Double rect1 = new Rectangle2D.Double(x0, y0, aRect.getWidth(), gap);
        
        Shape shape0 = buildLeftBrace(rect0, diameter, gap, 0.0);
        Shape shape1 = buildLeftBrace(rect1, diameter, gap, 180.0);
        
        GeneralPath gp = new GeneralPath();
        
        gp.append(shape0, true);
        gp.append(shape1, false);
        
        result = gp;
        
        return result;
    }
    
    /**
     * Returns a newly built shape for the style. A style that matches none of the six keys gets an
     * empty GeneralPath, so the result is never null. Single-brace styles use scaleByMin(aRect,
     * sizeFactor) as both diameter and gap. The two paired styles ignore that value and derive
     * their strip size from sizeFactor themselves.
     */
    public Shape createBraceShape(Rectangle2D aRect, double sizeFactor, String style) {
        Shape result = null;

        double s;
        double diameter;
        double gap;

        s = scaleByMin(aRect, sizeFactor);
        diameter = s;

        gap = diameter;

        // The first match wins. Key 5 pairs left and right braces and key 1 pairs top and bottom.
        // Keys 0 and 4 give the vertical-spine brace at 0 and 180, and keys 3 and 2 give the
        // horizontal-spine brace at 0 and 180.
        if (StringUtils.equalsNonNull(styleNames[5], style)) {
            result = buildHorizontalBrace(aRect, sizeFactor, style);
        } else if (StringUtils.equalsNonNull(styleNames[1], style)) {
            result = buildVerticalBrace(aRect, sizeFactor, style);
        } else if (StringUtils.equalsNonNull(styleNames[0], style)) {
            result = buildRightBrace(aRect, diameter, gap, 0.0);
        } else if (StringUtils.equalsNonNull(styleNames[4], style)) {
            result = buildRightBrace(aRect, diameter, gap, 180.0);
        } else if (StringUtils.equalsNonNull(styleNames[3], style)) {
            result = buildLeftBrace(aRect, diameter, gap, 0.0);
        } else if (StringUtils.equalsNonNull(styleNames[2], style)) {
            result = buildLeftBrace(aRect, diameter, gap, 180.0);
        } else {
            result = new GeneralPath();
        }

        return result;
    }
    
    /**
     * The brace thickness is what serves as sizeFactor.
     */
    private Shape makeBraceShape(Brace shape) {
        
        Rectangle2D r = shape.getFrame();
        
        return createBraceShape(r, shape.getBraceThickness(), shape.getStyle());
        
    }
    
    /**
     * Only a Brace is changed, and null or any other shape returns with nothing done. A freshly
     * built outline, computed from the current frame, replaces the Brace's shape.
     */
    @Override
    public void applyGeometry(Shape aShape) {
        
        if ((aShape != null) && (aShape instanceof Brace)) {
            
            Brace brace = (Brace) aShape;
            
            Shape s = makeBraceShape(brace);
            
            brace.setShape(s);
            
        } else {
            return;
        }
        
    }
    
    public BraceRenderer() {
        // Slot 6 is set by the static initializer, which runs when the class loads and therefore
        // before any constructor call.
        super(BraceRenderer.styleNames[6]);
    }
    
    // Decodes the style names; the last entry is the painter's type name.
    static {
        // The loop below fills the slots in the order 0 through 6, one per pass.
        String[] names = new String[7];
        
        int index = 0;
        
        String encoded = "";
        
        // step -1 sends the first pass to the default branch, which writes slot 0. Each later case
        // writes its slot, loads the next encoded text, moves index on by one and advances step.
        int step = -1;
        
        boolean done = false;
        
        while (!done) {
            char[] chars = encoded.toCharArray();
            
            int length = chars.length;
            
            // Each character is XORed with one of five key values picked by i % 5, so the key
            // repeats every five characters. Applying the same key twice gives the input back.
            for (int i = 0; i < length; i++) {
                
                char key;
                
                switch (i % 5) {
                    case 0:
                        key = 0x74;
                        
                        break;
                        
                    case 1:
                        key = 0x71;
                        
                        break;
                        
                    case 2:
                        key = 0x38;
                        
                        break;
                        
                    case 3:
                        key = 0x03;
                        
                        break;
                        
                    default:
                        key = 0x3d;
                        
                }
                
                chars[i] ^= key;
                
            }
            
            // intern makes equal decoded texts share a single String instance.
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
                    
                // The final step writes slot 6 and ends the loop without loading further text.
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
        
        // The array is assigned once, after all seven slots hold their text.
        styleNames = names;
        
    }
    
}
