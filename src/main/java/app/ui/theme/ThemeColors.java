/*
 * Holds the theme's color constants as longs, each produced by one call at class load. Gray
 * shades, accents and status colors are exposed as fields, and two names reuse gray entries.
 */
package app.ui.theme;

// ARGB color values used by the app theme; the unassigned entries are evaluated but not kept.
public abstract class ThemeColors {
    public static final long primary;
    public static final long primaryLight;
    public static final long gray900;
    public static final long gray700;
    public static final long gray500;
    public static final long gray400;
    public static final long gray300;
    public static final long gray200;
    public static final long gray100;
    public static final long success;
    public static final long error;
    public static final long SubtitleText;
    public static final long IconTint;

    static {
        // These calls run in order during static initialization, so the named fields are set
        // before any other class can read them.
        androidx.compose.ui.graphics.a_2.d(4279050173L);
        primary = androidx.compose.ui.graphics.a_2.d(4278211054L);
        androidx.compose.ui.graphics.a_2.d(4282679800L);
        androidx.compose.ui.graphics.a_2.d(4286556922L);
        primaryLight = androidx.compose.ui.graphics.a_2.d(4292339198L);
        androidx.compose.ui.graphics.a_2.d(4293653246L);
        gray900 = androidx.compose.ui.graphics.a_2.d(4280624696L);
        gray700 = androidx.compose.ui.graphics.a_2.d(4284243307L);
        gray500 = androidx.compose.ui.graphics.a_2.d(4287401372L);
        gray400 = androidx.compose.ui.graphics.a_2.d(4289638070L);
        gray300 = androidx.compose.ui.graphics.a_2.d(4292401371L);
        gray200 = androidx.compose.ui.graphics.a_2.d(4293585645L);
        gray100 = androidx.compose.ui.graphics.a_2.d(4294177780L);
        success = androidx.compose.ui.graphics.a_2.d(4278235228L);
        androidx.compose.ui.graphics.a_2.d(4292867306L);
        androidx.compose.ui.graphics.a_2.d(4294206518L);
        androidx.compose.ui.graphics.a_2.d(4294766056L);
        androidx.compose.ui.graphics.a_2.d(4278190080L);
        error = androidx.compose.ui.graphics.a_2.d(4293016379L);
        // SubtitleText and IconTint copy already set gray fields, so these two lines must stay
        // after gray400 and gray300 are assigned, or the read fails to compile.
        SubtitleText = gray400;
        IconTint = gray300;
    }
}
