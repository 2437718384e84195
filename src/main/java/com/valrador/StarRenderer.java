/*
 * Sets the outline of Star shapes according to their style. applyGeometry accepts only Star, and
 * applyStarStyle compares the style against string-table entries to choose one of three outlines.
 * The first is a fixed five-point figure scaled to the frame. The second is a computed star with
 * 4, 8, 16, 24 or 32 points, whose inner radius comes from the tip size. The third is a named
 * pattern fetched from ShapeLibrary. The public static earlyExit flag changes control flow both in
 * the polygon loop and in the style dispatcher.
 */
package com.valrador;

import com.valrador.g2d.shapes.stars.Star;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class StarRenderer extends ShapePainterBase
{
    /**
     * When true, createRegularPolygon stops after its second outer point, and applyStarStyle keeps
     * testing styles after a match instead of returning.
     */
    public static boolean earlyExit = false;
    
    public StarRenderer()
    {
        super(strings[0]);
    }
    
    private Shape createRegularPolygon(
                    double minX, double minY, double rI, double rO, int sides, double startAngle)
    {
        // The flag is copied into a local once, so a change made while the loop runs does not
        // affect this call.
        boolean earlyExit = StarRenderer.earlyExit; 
        GeneralPath poly = new GeneralPath();
        // theta is the angle between neighbouring outer points, and each inner point sits half a
        // step later. Example: 8 sides give theta π/4 and phase π/8.
        double theta = (2 * Math.PI) / sides;
        double phase = theta/2.0;
        // The centre is offset by rO from minX and minY, so the star fills a 2·rO square placed at
        // the frame's top-left corner.
        double cx = minX + rO;
        double cy = minY + rO;
        float x1 = (float) (cx + rO * Math.cos(startAngle));
        float y1 = (float) (cy + rO * Math.sin(startAngle));
        // The first inner point uses phase alone rather than startAngle + phase; these agree only
        // when startAngle is 0, as createStarShape passes.
        float x2 = (float) (cx + rI * Math.cos(phase));
        float y2 = (float) (cy + rI * Math.sin(phase));
        poly.moveTo(x1,y1);
        poly.lineTo(x2,y2);
        double innerAngle = phase;
        double outerAngle = startAngle;
        outerAngle += theta;
        innerAngle += theta;
        // The loop adds sides - 1 further outer/inner pairs, for 2·sides vertices in total;
        // closePath then returns to the first outer point.
        for (int i = 1; i < sides; i++)
        {
            x1 = (float) (cx + rO * Math.cos(outerAngle));
            y1 = (float) (cy + rO * Math.sin(outerAngle));
            x2 = (float) (cx + rI * Math.cos(innerAngle));
            y2 = (float) (cy + rI * Math.sin(innerAngle));
            poly.lineTo(x1, y1);
            poly.lineTo(x2,y2);
            outerAngle += theta;
            innerAngle += theta;
            if(earlyExit)
            {
                break;
            }
        }
        poly.closePath();
        return poly;
    }
    
    private Shape createStarShape(Rectangle2D outerBounds, double innerFactor, int numVerts)
    {
        Rectangle r = outerBounds.getBounds();
        Dimension size = r.getSize();
        // min is half of the smaller integer side, using integer division. Example: a 101x80 frame
        // gives min 40; an innerFactor of 25 then gives rInner 40 - 10 = 30, and an innerFactor of
        // 100 gives rInner 0.
        int min = Math.min(size.width, size.height);
        min /= 2;
        double rOuter = min;
        double rInner = rOuter - ((innerFactor/100.0) * min);
        int sides = numVerts;
        // Requests for fewer than four points are raised to four.
        if(sides < 4)
        {
            sides = 4;
        }
        double startAngle = 0; 
        return createRegularPolygon(r.x,r.y,rInner,rOuter,sides,startAngle);
    }
    
    private Shape createFivePointStarShape(Rectangle2D frame)
    {
        // The points sit on a 100x100 grid scaled separately by width/100 and height/100, so the
        // star stretches with the frame.
        double sizeX = frame.getWidth() / 100.0;
        double sizeY = frame.getHeight() / 100.0;
        GeneralPath gp = null;
        Point peakPoint = new Point(50,0);
        Point rightPoint = new Point(100,40);
        Point bottomRightPoint = new Point(80,100);
        Point bottomLeftPoint = new Point(20,100);
        Point leftPoint = new Point(1,40);
        gp = new GeneralPath();
        // Visiting peak, bottom-right, left, right, bottom-left draws a crossing pentagram; under
        // GeneralPath's default non-zero winding rule, the Area also covers the central pentagon.
        gp.moveTo(peakPoint.x * sizeX, peakPoint.y * sizeY);
        gp.lineTo(bottomRightPoint.x * sizeX, bottomRightPoint.y * sizeY);
        gp.lineTo(leftPoint.x * sizeX, leftPoint.y * sizeY);
        gp.lineTo(rightPoint.x * sizeX, rightPoint.y * sizeY);
        gp.lineTo(bottomLeftPoint.x * sizeX, bottomLeftPoint.y * sizeY);
        gp.closePath();
        // The path is built at the origin and then translated by the frame's x and y.
        return GeometryUtils.translateShape(new Area(gp), frame.getX(), frame.getY());
    }

    private void applyFivePointStar(Star star)
    {
        star.setShape(createFivePointStarShape(star.getFrame()));
    }
    
    private void applyStarPoints(Star star, int pointCount)
    {
        // MathUtil.clamp is given 100 and the tip size, and its result is used as the percentage
        // of the outer radius removed to get the inner radius.
        star.setShape(createStarShape(star.getFrame(), MathUtil.clamp(100.0, star.getTipSize()), pointCount));        
    }
    
    private void applyNamedPattern(Star star, String name)
    {
        Rectangle2D rFrame = star.getFrame();
        // The shape is fetched by name for this frame and set on the star as returned.
        Shape pattern = ShapeLibrary.getInstance().getShape(name, rFrame);
        star.setShape(pattern);
    }
    
    /**
     * Each of these three wrappers passes a different string-table entry as the pattern name.
     */
    private void applyStyleFirst(Star star)
    {
        applyNamedPattern(star, StarRenderer.strings[11]);
    }

    private void applyStyleSecond(Star star)
    {
        applyNamedPattern(star, StarRenderer.strings[10]);
    }

    private void applyStyleThird(Star star)
    {
        applyNamedPattern(star, StarRenderer.strings[12]);
    }
    
    private void applyStarStyle(Star theStar)
    {
        // With earlyExit false, the first matching block sets the shape and returns. With
        // earlyExit true no block returns, so every matching block runs and the final five-point
        // call always runs last, leaving the five-point star as the result.
        boolean earlyExit = StarRenderer.earlyExit;
        String style = theStar.getStyle();        
        if(StringUtils.equalsNonNull(style, StarRenderer.strings[5]))
        {
            applyFivePointStar(theStar);
            if(!earlyExit)
            {
                return;
            }            
        }
        if(StringUtils.equalsNonNull(style, StarRenderer.strings[4]))
        {
            applyStarPoints(theStar,4);
            if(!earlyExit)
            {
                return;
            }
        }
        if(StringUtils.equalsNonNull(style, StarRenderer.strings[9]))
        {
            applyStarPoints(theStar,8);
            if(!earlyExit)
            {
                return;
            }
        }
        if(StringUtils.equalsNonNull(style, StarRenderer.strings[1]))
        {
            applyStarPoints(theStar,16);
            if(!earlyExit)
            {
                return;
            }
        }
        if(StringUtils.equalsNonNull(style, StarRenderer.strings[8]))
        {
            applyStarPoints(theStar,24);
            if(!earlyExit)
            {
                return;
            }
        }
        if(StringUtils.equalsNonNull(style, StarRenderer.strings[7]))
        {
            applyStarPoints(theStar,32);
            if(!earlyExit)
            {
                return;
            }
        }        
        if(StringUtils.equalsNonNull(style,strings[3]))
        {
            applyStyleFirst(theStar);
            if(!earlyExit)
            {
                return;
            }
        }
        if(StringUtils.equalsNonNull(style,strings[6]))
        {
            applyStyleSecond(theStar);
            if(!earlyExit)
            {
                return;
            }
        }
        if(StringUtils.equalsNonNull(style,strings[2]))
        {
            applyStyleThird(theStar);
            if(!earlyExit)
            {
                return;
            }
        }
        // Reached when no style matched, or whenever earlyExit is true.
        applyFivePointStar(theStar);
    }
    
    @Override
    public void applyGeometry(Shape shapeToPaint)
    {
        if(shapeToPaint!=null)
        {
            // Null and any Shape that is not a Star are ignored.
            if(shapeToPaint instanceof Star)
            {
                applyStarStyle((Star) shapeToPaint);
            }
        }        
    }
    
    /**
     * The painter name and the style and pattern keys are built once at class initialization; each
     * character is XORed with one of five keys cycled by index mod 5, then interned.
     */
    private static final String[] strings;
    static {
      // Unmask the XOR-encoded string table
      final String[] masked = { "", "", "", "", "", "", "", "", "", "", "", "", "" };
      final String[] decoded = new String[masked.length];
      for (int n = 0; n < masked.length; n++) {
        final char[] chars = masked[n].toCharArray();
        for (int idx = 0; idx < chars.length; idx++) {
          int key;
          switch (idx % 5) {
            case 0:
              key = 95;
              break;
            case 1:
              key = 10;
              break;
            case 2:
              key = 118;
              break;
            case 3:
              key = 79;
              break;
            default:
              key = 12;
              break;
          }
          chars[idx] = (char) (chars[idx] ^ key);
        }
        decoded[n] = new String(chars).intern();
      }
      strings = decoded;
    }
}
