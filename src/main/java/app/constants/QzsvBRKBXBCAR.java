package app.constants;

/**
 * Holds strings that the shipped app hid from readers. Their values are not recovered (nothing is
 * decoded), so each field is declared empty; the code that reads them compiles and reads "", never null.
 */
public class QzsvBRKBXBCAR {
    public static String JpxJgRvRtujsju = "";
    public static String OHjMXWQNosvOAZ = "";
    public static String TpVXetSkLxyl = "";
    public static String gqendCNz = "";
}
