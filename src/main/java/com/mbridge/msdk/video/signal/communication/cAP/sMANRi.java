package com.mbridge.msdk.video.signal.communication.cAP;

/**
 * Holds strings that the shipped app hid from readers. Their values are not recovered (nothing is
 * decoded), so each field is declared empty; the code that reads them compiles and reads "", never null.
 */
public class sMANRi {
    public static String bVxf = "";
    public static String uaGNoDk = "";
    public static String yiQbepsMnQTe = "";
}
