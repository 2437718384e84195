/*
 * Two small Swing helpers: one shows a message dialog titled with a fixed constant, the other
 * appends a fixed suffix to text.
 */
package com.valrador;

import javax.swing.JOptionPane;

public class MessageUtil {
  private static final String[] strings;
  
  static {
    int i, l;
    String[] x;
    int n;
    String s;
    char[] ca;
    String b;
    // XOR-decode the string constants
    for (x = new String[2], n = -1, s = ""; ; ) {
      for (i = 0, ca = s.toCharArray(), l = ca.length;
           i < (l = l) ; i++)
        ca[i] = (char) (ca[i] ^ 
                        (i % 5 == 0 ? 110 : i % 5 == 1 ? 105 : i % 5 == 2 ? 50 : i % 5 == 3 ? 65 : 72));
      b = new String(ca).intern();
      int n1;
      switch (n) {
        default:
          n1 = 0;
          x[0] = b;
          x = x;
          n = n1;
          s = "";
          continue;
        case 0:
          x[1] = b;
          strings = x;
          break;
      } 
      break;
    } 
  }
  public static void showError(String message) {
    // A null parent lets Swing use a default frame; type 1 is JOptionPane.INFORMATION_MESSAGE, and
    // the call blocks until the dialog is closed.
    JOptionPane.showMessageDialog(null, message, strings[1], 1);
  }
  public static String appendSuffix(String text) {
    // String concatenation turns a null text into "null" before the suffix is added.
    String str = text + strings[0];
    return str;
  }
}
