/*
 * Keeps a map from painter name to the painters registered under it, and uses that map to reshape
 * Shape objects by name. getInstance lazily creates the registry, whose constructor registers the
 * library's built-in painters and then calls AppContext.checkAndStart. applyShape looks up the
 * list for a name and lets each painter apply its geometry, in registration order. The name table
 * used by the parameterised painters is built once in the static initializer, before any instance
 * can exist.
 */
package com.valrador;

import java.awt.Shape;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PainterRegistry extends AbstractShapeBase {

    /**
     * The single instance of this factory
     */
    public static PainterRegistry instance;
    
    /**
     * Holds thirty names produced by the static initializer. registerShapes picks entries by index
     * to name the PolygonStyle and FlowchartDrawer instances, so the array order must stay matched
     * to those indices.
     */
    private static final String[] names;

    /**
     * The painters registered under each name, in the order of registration
     */
    private final Map<String, List<ShapePainterBase>> painters = new LinkedHashMap<>();

    static {
        // Decodes the stored shape names
        String[] encoded = {
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", ""
        };
        // Sized for thirty entries, the same count as encoded. Adding an encoded entry without
        // growing this array would throw ArrayIndexOutOfBoundsException at tmp[k].
        String[] tmp = new String[30];
        for (int k = 0; k < encoded.length; k++) {
            char[] toCharArray = encoded[k].toCharArray();
            int len = toCharArray.length;
            for (int j = 0; len > j; j++) {
                char temp = toCharArray[j];
                int mask;
                // The mask cycles through five values by character position, so positions 0, 5 and
                // 10 share the first mask, positions 1, 6 and 11 the second, and so on.
                switch (j % 5) {
                case 0:
                    mask = 114;
                    break;
                case 1:
                    mask = 123;
                    break;
                case 2:
                    mask = 60;
                    break;
                case 3:
                    mask = 80;
                    break;
                default:
                    mask = 62;
                }
                // Every mask is below 128, so only the low seven bits of each char are flipped and
                // the result stays a single char.
                toCharArray[j] = (char)(temp ^ mask);
            }
            // Interning makes each name the canonical String instance, so equal names share one
            // object.
            tmp[k] = new String(toCharArray).intern();
        }
        names = tmp;
        // No registry is built here. The first getInstance call creates it, and by then this table
        // is complete.
        instance = null;
    }
    
    private PainterRegistry() {
        // Registration runs first, so the map is already filled when checkAndStart is called.
        registerShapes();
        AppContext.getInstance().checkAndStart();
    }

    /**
     * Returns the single instance of this factory, creating it on first use.
     */
    public static PainterRegistry getInstance() {
        // The first call builds and stores the registry. Later calls return that same stored
        // object unless the public instance field is reassigned.
        if (instance == null)
            instance = new PainterRegistry();
        return instance;
    }

    /**
     * Registers all the shape painters of this library.
     */
    private void registerShapes() {
        // Each painter is filed under its own getName(). A painter whose name matches an earlier
        // one is appended to that name's list instead of replacing it, so both run in applyShape.
        registerPainter(new EllipseStyleHandler());
        registerPainter(new SemiCirclePainter());
        registerPainter(new PentagonShapeHandler());
        registerPainter(new ChevronShapeHandler());
        registerPainter(new RoundRectangleShape());
        registerPainter(new BorderRectangleRenderer());
        registerPainter(new SplitterShape());

        registerPainter(new LozengeShaper());
        registerPainter(new ArcShapeHandler());
        registerPainter(new RoundRectTabShapePainter());
        registerPainter(new CornerRectStyle());
        registerPainter(new ExcelRectTabStyleHandler());
        registerPainter(new EclipseRectTabShaper());

        registerPainter(new Office2003RectTabShapeHandler());
        registerPainter(new TabContentStyleHandler());
        registerPainter(new TriangleRenderer());
        registerPainter(new RightAngledTriangleTransformer());

        registerPainter(new OblongHelper());
        registerPainter(new CrossMarkShape());
        registerPainter(new ParallelogramHelper());
        registerPainter(new TrapezoidGeometry());

        registerPainter(new DiamondPainter());
        registerPainter(new OctagonRenderer());
        registerPainter(new HexagonRenderer());
        registerPainter(new CrossPathTransformer());

        // The PolygonStyle painters here and the FlowchartDrawer painters below take their names
        // from the names table by index, so one class serves several registered names.
        registerPainter(new PolygonStyle(names[24]));
        registerPainter(new PolygonStyle(names[13]));
        registerPainter(new CylinderPainter());
        registerPainter(new CubeShape());

        registerPainter(new BevelShaper());
        registerPainter(new FoldedCornerGeometry());
        registerPainter(new DonutShape());
        registerPainter(new NoSymbolRenderer());

        registerPainter(new BlockArcRenderer());
        registerPainter(new CrescentShape());
        registerPainter(new SunShaper());
        registerPainter(new MoonShaper());

        registerPainter(new PlusShaper());
        registerPainter(new BracketRenderer());
        registerPainter(new BraceRenderer());
        registerPainter(new AngleBracketShaper());

        registerPainter(new BracketEditor());
        registerPainter(new RingShaper());
        registerPainter(new EyeShapeGeometry());
        registerPainter(new TickGeometry());
        
        registerPainter(new GearShaper());
        registerPainter(new MoneyBagShaper());
        registerPainter(new FolderRenderer());
        registerPainter(new OpenFolderHandler());

        registerPainter(new ClosedFolderHandler());
        registerPainter(new TargetStyleHandler());
        registerPainter(new ArrowShape());
        registerPainter(new ArrowHeadEditor());
        
        registerPainter(new OpenArrowGeometry());
        registerPainter(new DoubleArrowHeadRenderer());
        registerPainter(new LeftRightUpArrowStyleHandler());
        registerPainter(new CalloutRenderer());

        registerPainter(new ArrowRenderer());
        registerPainter(new NotchedArrowGeometry());
        registerPainter(new ArrowShaper());
        registerPainter(new StarRenderer());

        registerPainter(new FlowchartDrawer(names[23]));
        registerPainter(new FlowchartDrawer(names[1]));
        registerPainter(new FlowchartDrawer(names[2]));
        registerPainter(new FlowchartDrawer(names[26]));

        registerPainter(new FlowchartDrawer(names[21]));
        registerPainter(new FlowchartDrawer(names[7]));
        registerPainter(new FlowchartDrawer(names[18]));
        registerPainter(new FlowchartDrawer(names[25]));

        registerPainter(new FlowchartDrawer(names[15]));
        registerPainter(new FlowchartDrawer(names[16]));
        registerPainter(new FlowchartDrawer(names[29]));
        registerPainter(new FlowchartDrawer(names[0]));

        registerPainter(new FlowchartDrawer(names[12]));
        registerPainter(new FlowchartDrawer(names[3]));
        registerPainter(new FlowchartDrawer(names[8]));
        registerPainter(new FlowchartDrawer(names[11]));

        registerPainter(new FlowchartDrawer(names[19]));
        registerPainter(new FlowchartDrawer(names[17]));
        registerPainter(new FlowchartDrawer(names[14]));
        registerPainter(new FlowchartDrawer(names[20]));

        registerPainter(new FlowchartDrawer(names[6]));
        registerPainter(new FlowchartDrawer(names[10]));
        registerPainter(new FlowchartDrawer(names[22]));
        registerPainter(new FlowchartDrawer(names[5]));

        registerPainter(new FlowchartDrawer(names[28]));
        registerPainter(new FlowchartDrawer(names[4]));
        registerPainter(new FlowchartDrawer(names[9]));
        registerPainter(new FlowchartDrawer(names[27]));

        registerPainter(new UMLUseCaseHandler());
        registerPainter(new UMLActorHandler());
        registerPainter(new UMLSystemBoundaryRenderer());
        registerPainter(new UMLActivityRenderer());
        registerPainter(new UMLActivityWithSubDiagramHandler());
        
        registerPainter(new DiamondBranchStyle());
        registerPainter(new UMLMergeStyleHandler());
        registerPainter(new UMLForkEditor());
        registerPainter(new UMLJoinStyleHandler());

        registerPainter(new StartShaper());
        registerPainter(new UMLEndPainter());
        registerPainter(new FlowFinalShape());
        registerPainter(new UMLTimeSignalHandler());
        
        registerPainter(new UMLPartitionRenderer());
        registerPainter(new UMLClassStyle());
        registerPainter(new UMLObjectSplitter());
        registerPainter(new UMLMultiObjectGeometry());

        registerPainter(new UMLActivateRenderer());
        registerPainter(new UMLFragmentShaper());
        registerPainter(new UMLStateRenderer());
        registerPainter(new CompoundStateShape());
        registerPainter(new AcceptSignalShaper());
        registerPainter(new UMLSubDiagramRenderer());

        registerPainter(new PinShaper());
        registerPainter(new UMLComponentTransformer());
        registerPainter(new UMLPackageRenderer());
        registerPainter(new UMLNodeGeometry());
        
        registerPainter(new UmlArtifactShapeHandler());
        registerPainter(new UMLDeletionPainter());
        registerPainter(new UMLFinalStateRenderer());
        registerPainter(new UMLActivationBarRenderer());
        
        registerPainter(new NotesRenderer());
        registerPainter(new TextShaper());

        registerPainter(new PeoplePainter());
        registerPainter(new PlaquePainter());
        registerPainter(new CornerRectPainter());
        registerPainter(new CornerCutPainter());
        registerPainter(new SynchronousPainter());
    }

    /**
     * Registers a painter under its name, after any painter already registered under it.
     */
    public void registerPainter(ShapePainterBase painter) {
        // computeIfAbsent creates an empty ArrayList the first time a name is seen, then the
        // painter is added at its end. Registering the same painter object twice adds it twice.
        // The LinkedHashMap also keeps names in the order they first appeared.
        painters.computeIfAbsent(painter.getName(), k -> new ArrayList<>()).add(painter);
    }

    /**
     * Returns the painters registered under the given name, or null if there is none.
     */
    public List<ShapePainterBase> findPainter(String aShapename) {
        // Returns the list held inside the map, not a copy. Any change a caller makes to it alters
        // what applyShape will run.
        return painters.get(aShapename);
    }

    /**
     * Applies the painters registered under the given name to the shape passed
     * 
     * @param aShapename the shape name
     * @param aPath the shape on which to apply the changes
     */
    public void applyShape(String aShapename, Shape aPath) {

        List<ShapePainterBase> shapePainters = findPainter(aShapename);
        // An unknown name is a silent no-op: nothing is thrown and the shape is left as it was.
        // Otherwise each painter decides whether the shape type fits it; CrossPathTransformer, for
        // one, ignores anything that is not a Cross.
        if (shapePainters==null)
            return;
        
        // Apply the shape geometry
        for (ShapePainterBase painter : shapePainters)
            painter.applyGeometry(aPath);
    }

}
