// Made-up name: app.editor.ThemeKt stands for androidx.compose.material3.MaterialThemeKt; Theme hands on to MaterialTheme
// (compiled form: explicit composer, $changed and $default) with the real scheme, shapes and typography its arguments carry.
package app.editor;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ThemeKt {
    private ThemeKt() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content) */
    public static void Theme(ColorSet colors, ShapeSet shapes, TypeScale typography, Function2 content, Composer composer,
                             int changed, int defaults) {
        MaterialThemeKt.MaterialTheme(colors.scheme, shapes.shapes, typography.typography, content, composer, changed, defaults);
    }
}
