package com.mbridge.msdk.foundation.same.net.c.Dl;

/**
 * Holds strings that the shipped app hid from readers. Their values are not recovered (nothing is
 * decoded), so each field is declared empty; the code that reads them compiles and reads "", never null.
 */
public class JAam {
    public static String IvQY = "";
    public static String QouaSXM = "";
    public static String uaOzNQXU = "";
}
