package androidx.media3.extractor.metadata.vorbis.NyGJ;

/**
 * Holds strings that the shipped app hid from readers. Their values are not recovered (nothing is
 * decoded), so each field is declared empty; the code that reads them compiles and reads "", never null.
 */
public class RnnV {
    public static String DwlzFnt = "";
    public static String ERov = "";
    public static String WCFX = "";
    public static String fQBVxs = "";
}
