package androidx.compose.ui.focus.RS;

/**
 * Holds strings that the shipped app hid from readers. Their values are not recovered (nothing is
 * decoded), so each field is declared empty; the code that reads them compiles and reads "", never null.
 */
public class wzfYTtEO {
    public static String TajITLZUMj = "";
    public static String dpoHweyZ = "";
}
