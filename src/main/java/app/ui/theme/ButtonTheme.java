/*
 * Builds the two fixed color sets once at class load and provides a composable that wraps content
 * in the app Theme with one of them. ThemedSurface picks the set from usePrimaryColors, adds a
 * fixed shape set and AppTypography.typography, and passes content through. The Composer
 * bookkeeping lets the body be skipped when neither argument changed.
 */
package app.ui.theme;

import kotlin.jvm.functions.Function2;

import app.compose.UpdateScopeLambda;

import kotlin.jvm.internal.Intrinsics;

import shape.ErrorFlowCollector;

import app.melvovan.canvas.Color2;

import app.editor.ThemeKt;
import app.editor.ShapeSet;
import app.editor.ColorSet;
import app.editor.ColorSets;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public abstract class ButtonTheme {
    public static final ColorSet buttonColorsPrimary;
    public static final ColorSet buttonColorsSecondary;

    static {
        long primary = ThemeColors.primary;
        long foreground = Color2.foreground;
        long darkGray = ThemeColors.gray900;
        buttonColorsPrimary = ColorSets.create(primary, foreground, foreground, darkGray, foreground, darkGray, foreground, -647172);
        long background = Color2.background;
        buttonColorsSecondary = ColorSets.create(primary, foreground, background, foreground, background, foreground, 0L, -122884);
    }

    public static final void ThemedSurface(boolean usePrimaryColors, Function2 content, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer2 = composer;
        composer2.startRestartGroup(1037241873);
        // Bit 1 of defaults means the caller omitted usePrimaryColors; the slot is then marked
        // static (6) and the value becomes true further down.
        int primaryDefault = defaults & 1;
        if (primaryDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer2.changed(usePrimaryColors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer2.changedInstance(content) ? 32 : 16;
        }
        // With mask 91, getting 18 means both parameters report unchanged (2 and 16) and no other
        // bit is set.
        if ((dirty & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (primaryDefault != 0) {
                usePrimaryColors = true;
            }
            // Shifting by 6 moves content's change bits from this method's second slot to Theme's
            // fourth; 384 is 6 placed in the third slot, marking typography as static.
            ThemeKt.Theme(usePrimaryColors ? buttonColorsPrimary : buttonColorsSecondary, new ShapeSet(ErrorFlowCollector.rounded(4), ErrorFlowCollector.rounded(4), ErrorFlowCollector.rounded(0), 17), AppTypography.typography, content, composer2, (dirty << 6) & 7168 | 384, 0);
        }
        // The returned scope re-runs this method with the same arguments and original masks when
        // it must recompose.
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new UpdateScopeLambda(usePrimaryColors, content, changed, defaults, 1));
        }
    }
}
