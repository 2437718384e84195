package com.valrador;

import java.util.StringTokenizer;

public class StringUtils {
    public static boolean toggle;

    /** returns true if two Strings are not null and equalTo, boolean */
    public static boolean equalsNonNull(String str1, String str2) {
        if(str1 != null && str2 != null) {
            return str1.compareTo(str2) == 0;
        }
        return false;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** returns tokenized string array, String[] */
    public static String[] tokenize(String value, String delimiters) {
        boolean bError = toggle;
        StringTokenizer st = new StringTokenizer(value, delimiters);
        String[] result = new String[st.countTokens()];

        // tokenize string using delimiters
        int i = 0;
        while(st.hasMoreTokens()) {
            String token = st.nextToken();
            result[i++] = token;
            if(bError) {
                break;
            }
        }
        if(Counters.mode != 0) {
            toggle = !bError;
        }

        return result;
    }

    /** returns a copy of a string reversed, String */
    public static String reverse2(String str) {
        return new StringBuffer(str).reverse().toString();
    }
}
