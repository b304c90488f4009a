package androidx.compose.animation.Wanr;

/**
 * Holds strings that the shipped app hid from readers. Their values are not recovered (nothing is
 * decoded), so each field is declared empty; the code that reads them compiles and reads "", never null.
 */
public class pniI {
    public static String XZKQsadLUhru = "";
    public static String cUBIEOxds = "";
    public static String gfVveZbqnofgYG = "";
}
