/*
 * Keeps one shared registry of named dash patterns. The static block fills 23 names into
 * styleNames. getInstance creates the registry lazily on its first call, and the private
 * constructor runs initStyles, which adds one DashStroke child per name through the base class's
 * addChild. The first stroke gets no pattern array and the rest get length arrays. Names are taken
 * from styleNames in a fixed, non-sequential order, so the order of the children differs from the
 * order of the array.
 */
package com.valrador;

public class DashStyles extends AbstractShapeBase {
    /**
     * Holds 23 names, and initStyles uses each index exactly once.
     */
    private static final String[] styleNames;

    static {
        String[] array = new String[23];
        String token = "";
        int index = -1;
        // The state starts at -1, so the default branch fills slot 0. Case k then fills slot k+1
        // until case 21 fills slot 22 and leaves, which makes 23 passes in all.
        decode:
        while (true) {
            switch (index) {
                case 0:
                    array[1] = deobfuscateToken(token);
                    index = 1;
                    token = "";
                    break;
                case 1:
                    array[2] = deobfuscateToken(token);
                    index = 2;
                    token = "";
                    break;
                case 2:
                    array[3] = deobfuscateToken(token);
                    index = 3;
                    token = "";
                    break;
                case 3:
                    array[4] = deobfuscateToken(token);
                    index = 4;
                    token = "";
                    break;
                case 4:
                    array[5] = deobfuscateToken(token);
                    index = 5;
                    token = "";
                    break;
                case 5:
                    array[6] = deobfuscateToken(token);
                    index = 6;
                    token = "";
                    break;
                case 6:
                    array[7] = deobfuscateToken(token);
                    index = 7;
                    token = "";
                    break;
                case 7:
                    array[8] = deobfuscateToken(token);
                    index = 8;
                    token = "";
                    break;
                case 8:
                    array[9] = deobfuscateToken(token);
                    index = 9;
                    token = "";
                    break;
                case 9:
                    array[10] = deobfuscateToken(token);
                    index = 10;
                    token = "";
                    break;
                case 10:
                    array[11] = deobfuscateToken(token);
                    index = 11;
                    token = "";
                    break;
                case 11:
                    array[12] = deobfuscateToken(token);
                    index = 12;
                    token = "";
                    break;
                case 12:
                    array[13] = deobfuscateToken(token);
                    index = 13;
                    token = "";
                    break;
                case 13:
                    array[14] = deobfuscateToken(token);
                    index = 14;
                    token = "";
                    break;
                case 14:
                    array[15] = deobfuscateToken(token);
                    index = 15;
                    token = "";
                    break;
                case 15:
                    array[16] = deobfuscateToken(token);
                    index = 16;
                    token = "";
                    break;
                case 16:
                    array[17] = deobfuscateToken(token);
                    index = 17;
                    token = "";
                    break;
                case 17:
                    array[18] = deobfuscateToken(token);
                    index = 18;
                    token = "";
                    break;
                case 18:
                    array[19] = deobfuscateToken(token);
                    index = 19;
                    token = "";
                    break;
                case 19:
                    array[20] = deobfuscateToken(token);
                    index = 20;
                    token = "";
                    break;
                case 20:
                    array[21] = deobfuscateToken(token);
                    index = 21;
                    token = "";
                    break;
                case 21:
                    array[22] = deobfuscateToken(token);
                    break decode;
                default:
                    array[0] = deobfuscateToken(token);
                    index = 0;
                    token = "";
                    break;
            }
        }
        styleNames = array;
    }

    /**
     * The field is public and not final, so other code can clear it; getInstance builds a fresh
     * registry whenever it is null.
     */
    public static DashStyles instance = null;

    private static String deobfuscateToken(String token) {
        char[] cs = token.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            int mod = i % 5;
            // Each character is XORed with one of five values picked by position modulo 5.
            cs[i] ^= mod == 0 ? 79 : (mod == 1 ? 1 : (mod == 2 ? 18 : (mod == 3 ? 1 : 117)));
        }
        return new String(cs).intern();
    }

    private DashStyles() {
        initStyles();
    }

    public static DashStyles getInstance() {
        // The lazy check means the registry and its strokes are built on the first call only.
        if (instance == null) {
            instance = new DashStyles();
        }
        return instance;
    }

    public void initStyles() {
        // The flag is read before any stroke is added and tested after all 23 are added; a
        // non-zero value adds one to the shared Counters.count.
        int flag = DashStroke.flag;
        // This stroke is the only one built without a pattern array.
        addChild(new DashStroke(styleNames[4]));
        addChild(new DashStroke(styleNames[8], new float[]{6}));
        addChild(new DashStroke(
                styleNames[14], new float[]{2, 6, 2, 6}
        ));
        // The next five strokes combine long dashes (8, 9 or 21) with short 2- or 5-unit marks.
        addChild(new DashStroke(
                styleNames[1], new float[]{8, 3, 2, 3}
        ));
        addChild(new DashStroke(
                styleNames[5], new float[]{9, 4, 2, 4, 2, 4}
        ));
        addChild(new DashStroke(
                styleNames[19], new float[]{9, 4, 9, 4, 2, 4}
        ));
        addChild(new DashStroke(
                styleNames[3], new float[]{21, 4, 5, 4}
        ));
        addChild(new DashStroke(
                styleNames[0], new float[]{21, 4, 5, 4, 5, 4}
        ));
        // The next five strokes are built from 5- and 2-unit lengths.
        addChild(new DashStroke(
                styleNames[10], new float[]{5, 3}
        ));
        addChild(new DashStroke(styleNames[22], new float[]{2, 2}));
        addChild(new DashStroke(
                styleNames[6], new float[]{5, 5, 2, 2}
        ));
        addChild(new DashStroke(
                styleNames[9],
                new float[]{5, 5, 2, 2, 2, 2}
        ));
        addChild(new DashStroke(
                styleNames[18],
                new float[]{5, 2, 5, 2, 2, 2}
        ));
        addChild(new DashStroke(
                styleNames[7], new float[]{11, 2, 3, 2}
        ));
        addChild(new DashStroke(
                styleNames[20], new float[]{11, 2, 3, 2, 3, 2}
        ));
        // This stroke and the next four reuse the 17/8 dash and the 2/8 dot in growing
        // combinations.
        addChild(new DashStroke(
                styleNames[2], new float[]{17, 8}
        ));
        addChild(new DashStroke(styleNames[11], new float[]{2, 8}));
        addChild(new DashStroke(
                styleNames[12], new float[]{17, 8, 2, 8}
        ));
        addChild(new DashStroke(
                styleNames[17],
                new float[]{17, 8, 2, 8, 2, 8}
        ));
        addChild(new DashStroke(
                styleNames[13],
                new float[]{17, 8, 17, 8, 2, 8}
        ));
        // The two longest patterns pair a 41-unit dash with one or two 9-unit dashes.
        addChild(new DashStroke(
                styleNames[21], new float[]{41, 8, 9, 8}
        ));
        addChild(new DashStroke(
                styleNames[16],
                new float[]{41, 8, 9, 8, 9, 8}
        ));
        addChild(new DashStroke(
                styleNames[15], new float[]{3, 2}
        ));
        if (flag != 0) {
            int val = Counters.count;
            val = val + 1;
            Counters.count = val;
        }
    }
}
