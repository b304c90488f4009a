package androidx.recyclerview.upY;

/**
 * Holds strings that the shipped app hid from readers. Their values are not recovered (nothing is
 * decoded), so each field is declared empty; the code that reads them compiles and reads "", never null.
 */
public class dIgWyjMw {
    public static String BDvaRRxhPS = "";
    public static String bclre = "";
    public static String fazaqFTrK = "";
    public static String hfSJNEXuXb = "";
    public static String jzPvfoHGJD = "";
    public static String nSsYGB = "";
    public static String tciPBpMCySOSuyl = "";
    public static String wVBpTL = "";
}
