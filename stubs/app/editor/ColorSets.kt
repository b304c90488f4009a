// Made-up name: app.editor.ColorSets stands for androidx.compose.material3.ColorSchemeKt; create hands on to lightColorScheme
// with the roles its callers give (bits of defaults that are set leave a role at lightColorScheme's default).
package app.editor

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

object ColorSets {
    /**
     * lightColorScheme(primary, onPrimary, background, onBackground, surface, onSurface, surfaceTint); the bits of defaults are
     * those of lightColorScheme's parameters: 0 primary, 1 onPrimary, 13 background, 14 onBackground, 15 surface,
     * 16 onSurface, 19 surfaceTint (whose default is primary).
     */
    @JvmStatic
    fun create(
        primary: Long, onPrimary: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long,
        surfaceTint: Long, defaults: Int,
    ): ColorSet {
        val base = lightColorScheme()
        fun pick(bit: Int, value: Long, default: Color) = if (defaults and (1 shl bit) == 0) Color(value.toULong()) else default
        val primaryColor = pick(0, primary, base.primary)
        return ColorSet(
            lightColorScheme(
                primary = primaryColor,
                onPrimary = pick(1, onPrimary, base.onPrimary),
                background = pick(13, background, base.background),
                onBackground = pick(14, onBackground, base.onBackground),
                surface = pick(15, surface, base.surface),
                onSurface = pick(16, onSurface, base.onSurface),
                surfaceTint = pick(19, surfaceTint, primaryColor),
            )
        )
    }
}
