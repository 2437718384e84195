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
    public static boolean earlyExit = false;
    
    public StarRenderer()
    {
        super(strings[0]);
    }
    
    private Shape createRegularPolygon(
                    double minX, double minY, double rI, double rO, int sides, double startAngle)
    {
        boolean b = StarRenderer.earlyExit; 
        GeneralPath poly = new GeneralPath();
        double theta = (2 * Math.PI) / sides;
        double phase = theta/2.0;
        double cx = minX + rO;
        double cy = minY + rO;
        float x1 = (float) (cx + rO * Math.cos(startAngle));
        float y1 = (float) (cy + rO * Math.sin(startAngle));
        float x2 = (float) (cx + rI * Math.cos(phase));
        float y2 = (float) (cy + rI * Math.sin(phase));
        poly.moveTo(x1,y1);
        poly.lineTo(x2,y2);
        double innerAngle = phase;
        double outerAngle = startAngle;
        outerAngle += theta;
        innerAngle += theta;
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
            if(b)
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
        int min = Math.min(size.width, size.height);
        min /= 2;
        double rOuter = min;
        double rInner = rOuter - ((innerFactor/100.0) * min);
        int sides = numVerts;
        if(sides < 4)
        {
            sides = 4;
        }
        double startAngle = 0; 
        return createRegularPolygon(r.x,r.y,rInner,rOuter,sides,startAngle);
    }
    
    private Shape createPentagonShape(Rectangle2D frame)
    {
        double sizeX = frame.getWidth() / 100.0;
        double sizeY = frame.getHeight() / 100.0;
        GeneralPath gp = null;
        Point peakPoint = new Point(50,0);
        Point lowerRightPoint = new Point(100,40);
        Point lrShoulderPoint = new Point(80,100);
        Point llShoulderPoint = new Point(20,100);
        Point lowerLeftPoint = new Point(1,40);
        gp = new GeneralPath();
        gp.moveTo(peakPoint.x * sizeX, peakPoint.y * sizeY);
        gp.lineTo(lrShoulderPoint.x * sizeX, lrShoulderPoint.y * sizeY);
        gp.lineTo(lowerLeftPoint.x * sizeX, lowerLeftPoint.y * sizeY);
        gp.lineTo(lowerRightPoint.x * sizeX, lowerRightPoint.y * sizeY);
        gp.lineTo(llShoulderPoint.x * sizeX, llShoulderPoint.y * sizeY);
        gp.closePath();
        return GeometryUtils.translateShape(new Area(gp), frame.getX(), frame.getY());
    }

    private void applyPentagon(Star star)
    {
        star.setShape(createPentagonShape(star.getFrame()));
    }
    
    private void applyStarPoints(Star star, int pointCount)
    {
        star.setShape(createStarShape(star.getFrame(), MathUtil.clamp(100.0, star.getTipSize()), pointCount));        
    }
    
    private void applyNamedPattern(Star star, String name)
    {
        Rectangle2D rFrame = star.getFrame();
        Shape pattern = ShapeLibrary.getInstance().getShape(name, rFrame);
        star.setShape(pattern);
    }
    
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
        boolean b = StarRenderer.earlyExit;
        String style = theStar.getStyle();        
        if(StringUtils.equalsNonNull(style, StarRenderer.strings[5]))
        {
            applyPentagon(theStar);
            if(!b)
            {
                return;
            }            
        }
        if(StringUtils.equalsNonNull(style, StarRenderer.strings[4]))
        {
            applyStarPoints(theStar,4);
            if(!b)
            {
                return;
            }
        }
        if(StringUtils.equalsNonNull(style, StarRenderer.strings[9]))
        {
            applyStarPoints(theStar,8);
            if(!b)
            {
                return;
            }
        }
        if(StringUtils.equalsNonNull(style, StarRenderer.strings[1]))
        {
            applyStarPoints(theStar,16);
            if(!b)
            {
                return;
            }
        }
        if(StringUtils.equalsNonNull(style, StarRenderer.strings[8]))
        {
            applyStarPoints(theStar,24);
            if(!b)
            {
                return;
            }
        }
        if(StringUtils.equalsNonNull(style, StarRenderer.strings[7]))
        {
            applyStarPoints(theStar,32);
            if(!b)
            {
                return;
            }
        }        
        if(StringUtils.equalsNonNull(style,strings[3]))
        {
            applyStyleFirst(theStar);
            if(!b)
            {
                return;
            }
        }
        if(StringUtils.equalsNonNull(style,strings[6]))
        {
            applyStyleSecond(theStar);
            if(!b)
            {
                return;
            }
        }
        if(StringUtils.equalsNonNull(style,strings[2]))
        {
            applyStyleThird(theStar);
            if(!b)
            {
                return;
            }
        }
        applyPentagon(theStar);
    }
    
    @Override
    public void applyGeometry(Shape shapeToPaint)
    {
        if(shapeToPaint!=null)
        {
            if(shapeToPaint instanceof Star)
            {
                applyStarStyle((Star) shapeToPaint);
            }
        }        
    }
    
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
