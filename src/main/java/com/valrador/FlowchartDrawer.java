/*
 * Turns a FlowchartShape's type name into outline geometry and stores it back on that shape
 * through setShape. applyGeometry hands each FlowchartShape to dispatchShape, which compares its
 * type with entries 12 to 39 of the shapeNames table and calls one draw method, falling back to a
 * plain rectangle. The table is built once, when the class loads. The draw methods read the
 * shape's frame and then do one of three things: build a path by hand with java.awt.geom, pass a
 * basic shape through one of the per-instance helpers, or look up a named outline in ShapeLibrary
 * using entries 0 to 11 of the same table. The static traceEnabled flag is shared by every
 * instance and affects both construction and dispatch.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Cylinder;
import com.valrador.g2d.shapes.basic.Diamond;
import com.valrador.g2d.shapes.basic.Ellipse;
import com.valrador.g2d.shapes.basic.Oblong;
import com.valrador.g2d.shapes.basic.Parallelogram;
import com.valrador.g2d.shapes.basic.RoundRectangle;
import com.valrador.g2d.shapes.basic.Triangle;
import com.valrador.g2d.shapes.flowchart.FlowchartShape;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

/**
 * Builds the outline geometry of flowchart shapes from their type name.
 */
public class FlowchartDrawer extends ShapePainterBase {

    /**
     * Stripe size passed to MathUtil.offset with the frame width or height. drawVerticalStripes
     * and drawGrid use the result as the inset of their extra lines from the frame's edges.
     */
    double stripeWidth = 15;
    double stripeHeight = 15;

    /**
     * Each drawer owns its own helpers, which the constructor creates fresh; roundRectHelper alone
     * is created at its declaration.
     */
    private CrossMarkShape pathHelper;
    private CylinderPainter cylinderHelper;
    private DiamondPainter diamondHelper;
    private EllipseStyleHandler ellipseHelper;
    private OblongHelper oblongHelper;
    private ParallelogramHelper parallelogramHelper;

    private RoundRectangleShape roundRectHelper = new RoundRectangleShape();

    private TriangleRenderer triangleHelper;
    /**
     * Static and mutable, so changing it affects every drawer. When it is true, each construction
     * increments Counters.count and dispatchShape does not return after its first match.
     */
    public static boolean traceEnabled = false;

    /**
     * Entries 0 to 11 are names handed to ShapeLibrary or Triangle; entries 12 to 39 are the type
     * names that dispatchShape tests, one entry per branch.
     */
    private static final String[] shapeNames;

    // Type names are stored XOR-encoded and decoded once when the class loads.
    static {
        String[] encoded = {
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", ""
        };
        shapeNames = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int key;
                // Each character is XORed with a key chosen by its position modulo 5, so the five
                // keys repeat every five characters; position 5 reuses the key of position 0.
                switch (i % 5) {
                    case 0:
                        key = 58;
                        break;
                    case 1:
                        key = 77;
                        break;
                    case 2:
                        key = 78;
                        break;
                    case 3:
                        key = 80;
                        break;
                    default:
                        key = 86;
                        break;
                }
                chars[i] = (char) (chars[i] ^ key);
            }
            // Interning makes equal decoded names share one String instance.
            shapeNames[index] = new String(chars).intern();
        }
    }

    /**
     * Passes the type name to ShapePainterBase and creates the helpers that the draw methods call;
     * none of these constructors takes arguments.
     */
    public FlowchartDrawer(String shapeType) {
        super(shapeType);

        diamondHelper = new DiamondPainter();
        parallelogramHelper = new ParallelogramHelper();
        oblongHelper = new OblongHelper();
        pathHelper = new CrossMarkShape();
        ellipseHelper = new EllipseStyleHandler();
        triangleHelper = new TriangleRenderer();
        cylinderHelper = new CylinderPainter();

        if (traceEnabled) {
            Counters.count++;
        }
    }

    /**
     * Builds a RoundRectangle over the shape's frame with the given arc values carried in a
     * java.awt.Rectangle, lets roundRectHelper update it, and returns its outline.
     */
    private Shape roundRectShape(FlowchartShape o, Rectangle arcs) {
        Rectangle2D frame = o.getFrame();
        RoundRectangle roundRect = new RoundRectangle(frame, arcs);
        roundRectHelper.updateRoundRect(roundRect);
        return roundRect.getShape();
    }

    /**
     * Passes zero for all four arc values. Also used as the fallback when no type name matches.
     */
    private void drawRectangle(FlowchartShape o) {
        Shape rect = roundRectShape(o, new Rectangle(0, 0, 0, 0));
        o.setShape(rect);
    }

    /**
     * Same box, but with 10 for each arc value; this is the only caller that passes non-zero arcs.
     */
    private void drawPaddedRect(FlowchartShape o) {
        Shape rect = roundRectShape(o, new Rectangle(10, 10, 10, 10));
        o.setShape(rect);
    }

    /**
     * Box with two full-height lines, each inset leftX from one side. Example: for a frame at x 0
     * with width 100, an offset result of 15 gives lines at x 15 and x 85.
     */
    private void drawVerticalStripes(FlowchartShape o) {
        Shape rect = roundRectShape(o, new Rectangle(0, 0, 0, 0));
        Rectangle2D frame = o.getFrame();

        double leftX = MathUtil.offset(frame.getWidth(), stripeWidth);
        MathUtil.offset(frame.getHeight(), stripeHeight);

        // GeneralPath(rect) starts from the box outline, and moveTo begins each line as its own
        // subpath, so the lines are added without joining the box edges.
        GeneralPath path = new GeneralPath(rect);
        path.moveTo(frame.getX() + leftX, frame.getY());
        path.lineTo(frame.getX() + leftX, frame.getMaxY());
        path.moveTo(frame.getMaxX() - leftX, frame.getY());
        path.lineTo(frame.getMaxX() - leftX, frame.getMaxY());

        o.setShape(path);
    }

    /**
     * Box with one vertical line leftX from the left edge and one horizontal line topY from the
     * top edge, each spanning the whole frame.
     */
    private void drawGrid(FlowchartShape o) {
        Shape rect = roundRectShape(o, new Rectangle(0, 0, 0, 0));
        Rectangle2D frame = o.getFrame();

        double leftX = MathUtil.offset(frame.getWidth(), stripeWidth);
        double topY = MathUtil.offset(frame.getHeight(), stripeHeight);

        GeneralPath path = new GeneralPath(rect);
        path.moveTo(frame.getX() + leftX, frame.getY());
        path.lineTo(frame.getX() + leftX, frame.getMaxY());
        path.moveTo(frame.getX(), frame.getY() + topY);
        path.lineTo(frame.getMaxX(), frame.getY() + topY);

        o.setShape(path);
    }

    /**
     * Stores a Diamond over the frame, after diamondHelper has built its outline.
     */
    private void drawDecision(FlowchartShape o) {
        drawLibraryShape5(o);
        Diamond diamond = new Diamond(o.getFrame());
        diamondHelper.createDiamondShape(diamond);
        o.setShape(diamond);
    }

    /**
     * Parallelogram over the frame with 30 as its second constructor argument, styled by
     * parallelogramHelper; the Parallelogram itself becomes the shape.
     */
    private void drawParallelogram(FlowchartShape o) {
        Parallelogram paral = new Parallelogram(o.getFrame(), 30);
        parallelogramHelper.applyParallelogramStyle(paral);
        o.setShape(paral);
    }

    /**
     * Shared by every drawLibraryShapeN method: asks the ShapeLibrary singleton for the named
     * outline sized to the frame and stores the result as it is.
     */
    private void drawLabel(FlowchartShape o, String shapeName) {
        Rectangle2D frame = o.getFrame();
        Shape shape = ShapeLibrary.getInstance().getShape(shapeName, frame);
        o.setShape(shape);
    }

    /**
     * Entry 5 also supplies the layer outline in drawStackedShape and the first call in
     * drawDecision.
     */
    private void drawLibraryShape5(FlowchartShape o) {
        drawLabel(o, shapeNames[5]);
    }

    /**
     * Three overlapping copies of the library outline for entry 5, each shifted 8 left and 8 down
     * from the one before.
     */
    private void drawStackedShape(FlowchartShape o) {
        Rectangle2D frame = o.getFrame();
        int layerCount = 3;
        int offsetX = 8;
        int offsetY = 8;

        // Each layer is the frame shrunk by three offsets. Example: a 100 by 80 frame gives 76 by
        // 56 layers, which are built at the origin.
        int totalOffsetX = layerCount * offsetX;
        int totalOffsetY = layerCount * offsetY;
        double layerWidth = frame.getWidth() - totalOffsetX;
        double layerHeight = frame.getHeight() - totalOffsetY;

        Rectangle2D.Double layerFrame = new Rectangle2D.Double(0, 0, layerWidth, layerHeight);
        Shape layerShape = ShapeLibrary.getInstance().getShape(shapeNames[5], layerFrame);

        // Offsets step 8 left and 8 down per layer: front at (16, 0), middle at (8, 8), back at
        // (0, 16). Together the three copies span the full frame.
        int layer = 0;
        double frontX = (layerCount - (layer + 1)) * offsetX;
        double frontY = layer * offsetY;
        Shape frontLayer = GeometryUtils.translateShape(layerShape, frontX, frontY);
        layer++;
        double middleX = (layerCount - (layer + 1)) * offsetX;
        double middleY = layer * offsetY;
        Shape middleLayer = GeometryUtils.translateShape(layerShape, middleX, middleY);
        layer++;
        double backX = (layerCount - (layer + 1)) * offsetX;
        double backY = layer * offsetY;

        // The piece drawn for the front is what subtractShapes returns for front and middle. That
        // same piece, moved by (-8, 8), is drawn for the middle layer, and only the back layer is
        // appended whole.
        Shape frontLayerInterior = GeometryUtils.subtractShapes(frontLayer, middleLayer);

        GeneralPath path = new GeneralPath();
        // The first append joins nothing because the path is still empty; the later appends pass
        // false so each layer starts its own subpath.
        path.append(frontLayerInterior, true);
        path.append(GeometryUtils.translateShape(frontLayerInterior, middleX - frontX, middleY - frontY), false);
        path.append(GeometryUtils.translateShape(layerShape, backX, backY), false);

        // The path was built relative to the origin, so it is moved by the frame's x and y only at
        // the end.
        o.setShape(GeometryUtils.translateShape(path, frame.getX(), frame.getY()));
    }

    private void drawLibraryShape2(FlowchartShape o) {
        drawLabel(o, shapeNames[2]);
    }

    private void drawLibraryShape4(FlowchartShape o) {
        drawLabel(o, shapeNames[4]);
    }

    private void drawLibraryShape3(FlowchartShape o) {
        drawLabel(o, shapeNames[3]);
    }

    /**
     * Ellipse inscribed in the frame, built directly with Ellipse2D and with no helper involved.
     */
    private void drawEllipse(FlowchartShape o) {
        Rectangle2D frame = o.getFrame();
        Ellipse2D ellipse = new Ellipse2D.Double();
        ellipse.setFrame(frame);
        o.setShape(ellipse);
    }

    /**
     * Five-point outline pointing down, through the top corners, the midpoints of both sides and
     * the bottom centre. Example: frame (0, 0, 40, 60) gives (0, 0), (0, 30), (20, 60), (40, 30),
     * (40, 0), closed back to the start.
     */
    private void drawOffPageConnector(FlowchartShape o) {
        Rectangle2D frame = o.getFrame();
        double x = frame.getCenterX();
        double y = frame.getCenterY();

        GeneralPath path = new GeneralPath();
        path.moveTo(frame.getX(), frame.getY());
        path.lineTo(frame.getX(), y);
        path.lineTo(x, frame.getMaxY());
        path.lineTo(frame.getMaxX(), y);
        path.lineTo(frame.getMaxX(), frame.getY());
        path.closePath();
        o.setShape(path);
    }

    private void drawLibraryShape1(FlowchartShape o) {
        drawLabel(o, shapeNames[1]);
    }

    private void drawLibraryShape8(FlowchartShape o) {
        drawLabel(o, shapeNames[8]);
    }

    /**
     * Ellipse crossed by an X. Separate x and y radii keep the line ends on the frame's inscribed
     * ellipse even when the frame is not square.
     */
    private void drawSummingJunction(FlowchartShape o) {
        Rectangle2D frame = o.getFrame();
        double x = frame.getCenterX();
        double y = frame.getCenterY();
        double radius = frame.getWidth() / 2;
        double ry = frame.getHeight() / 2;

        Ellipse ellipse = new Ellipse(frame);
        ellipseHelper.ellipseShape(ellipse);

        GeneralPath path = new GeneralPath(ellipse);
        // Screen y grows downward, so 45 degrees is lower right. Example: frame (0, 0, 100, 60)
        // has centre (50, 30), and the first line runs from about (85.4, 51.2) to (14.6, 8.8); the
        // second runs from 135 to 315 degrees.
        path.moveTo(x + radius * Math.cos(Math.toRadians(45)), y + ry * Math.sin(Math.toRadians(45)));
        path.lineTo(x + radius * Math.cos(Math.toRadians(225)), y + ry * Math.sin(Math.toRadians(225)));
        path.moveTo(x + radius * Math.cos(Math.toRadians(135)), y + ry * Math.sin(Math.toRadians(135)));
        path.lineTo(x + radius * Math.cos(Math.toRadians(315)), y + ry * Math.sin(Math.toRadians(315)));

        o.setShape(path);
    }

    /**
     * Ellipse crossed by a plus through the frame centre; each line spans the frame edge to edge.
     */
    private void drawOrCircle(FlowchartShape o) {
        Rectangle2D frame = o.getFrame();
        double x = frame.getCenterX();
        double y = frame.getCenterY();

        Ellipse ellipse = new Ellipse(frame);
        ellipseHelper.ellipseShape(ellipse);

        GeneralPath path = new GeneralPath(ellipse);
        path.moveTo(x, frame.getY());
        path.lineTo(x, frame.getMaxY());
        path.moveTo(frame.getX(), y);
        path.lineTo(frame.getMaxX(), y);
        o.setShape(path);
    }

    private void drawLibraryShape9(FlowchartShape o) {
        drawLabel(o, shapeNames[9]);
    }

    /**
     * Diamond with a horizontal line across the frame at mid-height, from the left edge to the
     * right edge.
     */
    private void drawSplitDiamond(FlowchartShape o) {
        Rectangle2D frame = o.getFrame();
        double y = frame.getCenterY();

        Diamond diamond = new Diamond(frame);
        diamondHelper.createDiamondShape(diamond);

        GeneralPath path = new GeneralPath(diamond);
        path.moveTo(frame.getX(), y);
        path.lineTo(frame.getMaxX(), y);
        o.setShape(path);
    }

    /**
     * The Triangle gets name entry 6 as its second argument and is styled by triangleHelper.
     */
    private void drawTriangle(FlowchartShape o) {
        Rectangle2D frame = o.getFrame();
        Triangle triangle = new Triangle(frame, shapeNames[6]);
        triangleHelper.applyTriangleStyle(triangle);
        o.setShape(triangle.getShape());
    }

    /**
     * Same triangle as drawTriangle, turned 180 degrees by GeometryUtils.rotateShape; the rotated
     * result, not the Triangle, is stored.
     */
    private void drawInvertedTriangle(FlowchartShape o) {
        Rectangle2D frame = o.getFrame();
        Triangle triangle = new Triangle(frame, shapeNames[6]);
        triangleHelper.applyTriangleStyle(triangle);
        o.setShape(GeometryUtils.rotateShape(triangle, 180.0));
    }

    private void drawLibraryShape0(FlowchartShape o) {
        drawLabel(o, shapeNames[0]);
    }

    private void drawLibraryShape7(FlowchartShape o) {
        drawLabel(o, shapeNames[7]);
    }

    private void drawLibraryShape11(FlowchartShape o) {
        drawLabel(o, shapeNames[11]);
    }

    /**
     * Upright cylinder whose outline is produced by cylinderHelper.
     */
    private void drawCylinder(FlowchartShape o) {
        Rectangle2D frame = o.getFrame();
        Cylinder cylinder = new Cylinder(frame);
        cylinderHelper.createCylinderShape(cylinder);
        o.setShape(cylinder.getShape());
    }

    private void drawHorizontalCylinder(FlowchartShape o) {
        Rectangle2D frame = o.getFrame();
        // Width of each elliptical end cap, taken from MathUtil.offset with 20.
        double leftX = MathUtil.offset(frame.getWidth(), 20);

        Rectangle2D leftRect = new Rectangle2D.Double(frame.getX(), frame.getY(), leftX, frame.getHeight());
        Rectangle2D rightRect = new Rectangle2D.Double(frame.getMaxX() - leftX, frame.getY(), leftX, frame.getHeight());
        Rectangle2D centerRect = new Rectangle2D.Double();
        // centerRect runs from the centre of the left cap to the centre of the right cap at full
        // height, so straight lines along its top and bottom meet the cap arcs.
        centerRect.setFrameFromDiagonal(leftRect.getCenterX(), leftRect.getY(), rightRect.getCenterX(), rightRect.getMaxY());

        // Arc2D angles run counterclockwise from three o'clock. Start 90 with extent 180 traces
        // top, left, bottom; start 270 traces bottom, right, top.
        Arc2D leftCurveFront = new Arc2D.Double(leftRect, 90, 180, Arc2D.OPEN);
        Arc2D rightCurveBack = new Arc2D.Double(rightRect, 270, 180, Arc2D.OPEN);
        Arc2D rightCurveFront = new Arc2D.Double(rightRect, 90, 180, Arc2D.OPEN);

        GeneralPath path = new GeneralPath();
        // The body outline is the left front arc, the bottom line, the right back arc and the top
        // line, then it is closed.
        path.append(leftCurveFront, true);
        path.lineTo(centerRect.getMaxX(), centerRect.getMaxY());
        path.append(rightCurveBack, true);
        path.lineTo(centerRect.getX(), centerRect.getY());
        path.closePath();
        // The right front arc is a separate open subpath, so the near end shows as a curve inside
        // the body.
        path.moveTo(centerRect.getMaxX(), centerRect.getY());
        path.append(rightCurveFront, false);
        o.setShape(path);
    }

    private void drawLibraryShape10(FlowchartShape o) {
        drawLabel(o, shapeNames[10]);
    }

    /**
     * The Oblong over the frame is stored itself, after oblongHelper applies its geometry.
     */
    private void drawOblong(FlowchartShape o) {
        Oblong oblong = new Oblong(o.getFrame());
        oblongHelper.applyGeometry(oblong);
        o.setShape(oblong);
    }

    /**
     * Tests the type against each name in turn with equalsNonNull. With traceEnabled false, the
     * first match draws and returns, so branch order decides nothing as long as the names differ.
     */
    private void dispatchShape(FlowchartShape o) {
        String type = o.getShapeType();

        if (StringUtils.equalsNonNull(type, shapeNames[20])) {
            drawRectangle(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[22])) {
            drawPaddedRect(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[24])) {
            drawVerticalStripes(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[25])) {
            drawDecision(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[35])) {
            drawParallelogram(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[30])) {
            drawGrid(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[16])) {
            drawLibraryShape5(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[34])) {
            drawStackedShape(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[26])) {
            drawOblong(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[13])) {
            drawLibraryShape2(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[19])) {
            drawLibraryShape4(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[38])) {
            drawLibraryShape3(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[17])) {
            drawEllipse(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[21])) {
            drawOffPageConnector(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[18])) {
            drawLibraryShape1(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[32])) {
            drawLibraryShape8(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[39])) {
            drawSummingJunction(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[14])) {
            drawOrCircle(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[31])) {
            drawLibraryShape9(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[28])) {
            drawSplitDiamond(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[36])) {
            drawTriangle(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[12])) {
            drawInvertedTriangle(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[29])) {
            drawLibraryShape7(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[27])) {
            drawLibraryShape0(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[23])) {
            drawLibraryShape11(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[33])) {
            drawCylinder(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[37])) {
            drawHorizontalCylinder(o);
            if (!traceEnabled) { return; }
        }
        if (StringUtils.equalsNonNull(type, shapeNames[15])) {
            drawLibraryShape10(o);
            if (!traceEnabled) { return; }
        }
        // Reached when no name matched, so an unknown type still gets a square-cornered box.
        drawRectangle(o);
    }

    /**
     * Null input and shapes other than FlowchartShape are left untouched; a FlowchartShape has its
     * shape replaced through setShape.
     */
    @Override
    public void applyGeometry(Shape o) {
        if (o == null) {
            return;
        }
        if (o instanceof FlowchartShape) {
            FlowchartShape flowShape = (FlowchartShape) o;
            dispatchShape(flowShape);
        }
    }
}
