/*
 * Derives a dash-grouped code string from a TextStyle's title and footer plus a caller value. A
 * lazily created singleton's encode method runs a fixed chain of private string transforms: a
 * round-robin interleave, uppercase hex per character, keeping the odd-position digits, reversing,
 * cutting to 40, then splitting into dash-separated groups of eight padded with zeros. Each step
 * consumes the previous step's output, so reordering them changes every code produced.
 */
package com.valrador;

public class CodeGenerator {
    public static CodeGenerator instance = null;
    private CodeGenerator() {
    }
    public static CodeGenerator getInstance() {
        if(instance == null) {
            instance = new CodeGenerator();
        }
        return instance;
    }
    private String toHex(String str) {
        int item = 0;
        StringBuffer buffer = new StringBuffer();
        char[] array = str.toCharArray();
        while(item < array.length) {
            char ch = array[item];
            // Hex digits are not zero-padded, so the width per character varies: 'A' (65) gives 41
            // but a tab (9) gives 9, and the result length is not a fixed multiple of the input
            // length.
            buffer.append(Integer.toHexString((int)ch).toUpperCase());
            item++;
            if(TextStyle.defaultSize != 0) break;
        }
        return buffer.toString();
    }
    private String oddChars(String info) {
        char[] array = info.toCharArray();
        int item = 0;
        StringBuffer buffer = new StringBuffer();
        while(item < array.length) {
            char ch = array[item];
            // Keeps indices 1, 3, 5 and so on, roughly halving the string: from 4162 only 1 and 2
            // survive, giving 12.
            if((item % 2) != 0) {
                buffer.append(ch);
            }
            item++;
            if(TextStyle.defaultSize != 0) break;
        }
        return buffer.toString();
    }
    private String interleave(TextStyle style1, String b) {
        String[] res;
        String a = style1.getTitle();
        String c = style1.getFooter();
        final String d = b;
        // The order title, footer, value decides which character leads each round, and each string
        // is dereferenced for its length, so a null one throws.
        res = new String[] {a, c, d};
        StringBuffer buffer = new StringBuffer();
        int item = 0; int max = 0;
        while(item < res.length) {
            String str = res[item];
            max = Math.max(max, str.length());
            item++;
            if(TextStyle.defaultSize != 0) break;
        }
        item = 0;
        // Takes one character from each string per round and skips strings already used up: title
        // AB, footer X and value 123 give AX1B23.
        while(item < max) {
            int pos = 0;
            while(pos < res.length) {
                String str = res[pos];
                if(item < str.length()) {
                    buffer.append(str.charAt(item));
                }
                pos++;
                if(TextStyle.defaultSize != 0) break;
            }
            item++;
            if(TextStyle.defaultSize != 0) break;
        }
        return buffer.toString();
    }
    private String groupWithDashes(String str, int offset) {
        final String delimiter = "-";
        int item = 0;
        StringBuffer buffer = new StringBuffer();
        char[] array = str.toCharArray();
        while(item < array.length) {
            char ch = array[item];
            // A dash goes before every index that is a multiple of offset except 0, so 10
            // characters become ABCDEFGH-IJ; offset must be positive, since 0 makes the modulo
            // throw.
            if((item % offset) == 0 && item != 0) {
                buffer.append(delimiter);
            }
            buffer.append(ch);
            item++;
            if(TextStyle.defaultSize != 0) break;
        }
        // Zeros are added after the dashes are placed, so they only fill the last group:
        // ABCDEFGH-IJ becomes ABCDEFGH-IJ000000, with every group eight long.
        int diff = str.length() % offset;
        int pad = 0;
        if(diff > 0) {
            pad = offset - diff;
        }
        item = 0;
        while(item < pad) {
            buffer.append("0");
            item++;
            if(TextStyle.defaultSize != 0) break;
        }
        return buffer.toString();
    }
    private String truncate(String str, int maxlen) {
        if(str.length() <= maxlen) return str;
        return str.substring(0, maxlen);
    }
    public String encode(TextStyle style, String value) {
        String str = interleave(style, value);
        String str2 = toHex(str);
        str = oddChars(str2);
        final int MAX_LEN = 40;
        // Reversing before truncation means the 40 kept characters come from the end of the
        // odd-digit string.
        str = StringUtils.reverse2(str);
        str = truncate(str, MAX_LEN);
        // With at most 40 characters in groups of eight, the code has at most five groups.
        str = groupWithDashes(str, 8);
        if(Counters.mode != 0) {
            TextStyle.defaultSize++;
        }
        return str;
    }
}
