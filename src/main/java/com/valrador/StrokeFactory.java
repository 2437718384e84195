/*
 * Creates java.awt BasicStroke objects from dash definitions, either passed in directly or looked
 * up by name in DashStyles. A name that is not found yields a solid stroke of the requested width.
 * The single instance is created lazily, and its constructor calls AppContext.checkAndStart. The
 * static counter and Counters.count are read and incremented as side effects of stroke creation.
 */
package com.valrador;

import java.awt.BasicStroke;
import java.awt.Stroke;

public class StrokeFactory implements ShapeMarker
{
    public static StrokeFactory instance = null;
    
    public static int counter = 0;
    
    private StrokeFactory()
    {
        AppContext.getInstance().checkAndStart();
    }
    
    public static StrokeFactory getInstance()
    {
        if(instance == null)
        {
            instance = new StrokeFactory();
        }
        return instance;
    }
    
    /**
     * Only the width comes from the caller; cap, join, miter limit, dash array and phase all come
     * from dStroke, so a null dStroke throws NullPointerException. Counters.count is incremented
     * only when counter was non-zero on entry.
     */
    public Stroke createStroke(float width, DashStroke dStroke)
    {
        Stroke s = null;
        int b = StrokeFactory.counter;
        s = new BasicStroke(
                        width,
                        dStroke.getCap(),
                        dStroke.getJoin(),
                        dStroke.getMiterLimit(),
                        dStroke.getDash(),
                        dStroke.getDashPhase());
        if(b!=0)
        {
            Counters.count++;
        }
        return s;
    }
    
    /**
     * Unlike createStroke, cap, join and miter limit come from the arguments, and only the dash
     * array and phase come from dashStroke.
     */
    public Stroke createDashedStroke(
                    float width, 
                    int cap, 
                    int join, 
                    float miterLimit, 
                    DashStroke dashStroke)
    {
        return new BasicStroke(
                        width,
                        cap,
                        join,
                        miterLimit,
                        dashStroke.getDash(),
                        dashStroke.getDashPhase());       
    }
    
    public Stroke createNamedStroke(int width, String name)
    {
        Stroke s = null;
        int b = StrokeFactory.counter;
        DashStyles dsMap = DashStyles.getInstance();
        // The cast throws ClassCastException if the child found under this name is not a
        // DashStroke.
        DashStroke dashStyle = (DashStroke) dsMap.getChild(name);
        if(dashStyle!=null)
        {
            s = createStroke(width,dashStyle);
        }
        else
        {
            s = new BasicStroke(width);
            // On the fallback path, counter is set to its entry value plus one when Counters.count
            // is non-zero.
            if(Counters.count!=0)
            {
                StrokeFactory.counter = b + 1;
            }
        }
        return s;
    }
    
    public Stroke createNamedDashedStroke(
                    float width,
                    int cap, 
                    int join,
                    float miterLimit,
                    String name)
    {
        Stroke s = null;
        DashStyles dsMap = DashStyles.getInstance();
        DashStroke dashStyle = (DashStroke) dsMap.getChild(name);
        if(dashStyle!=null)
        {
            s = createDashedStroke(width,cap,join,miterLimit,dashStyle);
        }
        else
        {
            // A name that is not found gives a solid stroke that ignores the requested cap, join
            // and miter limit.
            s = new BasicStroke(width);
        }
        return s;
    }
    
}
