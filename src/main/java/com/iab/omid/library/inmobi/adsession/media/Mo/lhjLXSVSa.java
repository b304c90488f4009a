package com.iab.omid.library.inmobi.adsession.media.Mo;

/**
 * Holds strings that the shipped app hid from readers. Their values are not recovered (nothing is
 * decoded), so each field is declared empty; the code that reads them compiles and reads "", never null.
 */
public class lhjLXSVSa {
    public static String GBdBeHvRS = "";
    public static String lwR = "";
    public static String mqVbaQQzeitUBab = "";
    public static String qSSTRcAJtejKH = "";
}
