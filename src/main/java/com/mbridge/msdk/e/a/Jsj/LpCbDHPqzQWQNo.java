package com.mbridge.msdk.e.a.Jsj;

/**
 * Holds strings that the shipped app hid from readers. Their values are not recovered (nothing is
 * decoded), so each field is declared empty; the code that reads them compiles and reads "", never null.
 */
public class LpCbDHPqzQWQNo {
    public static String gyvFWNEKpRTCm = "";
}
