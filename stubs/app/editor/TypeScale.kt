// Made-up name: app.editor.TypeScale stands for androidx.compose.material3.Typography (its constructor with the fifteen text
// styles, in Typography's order); the real Typography is [typography].
package app.editor

import androidx.compose.material3.Typography
import text.TextAppearance

class TypeScale(
    displayLarge: TextAppearance, displayMedium: TextAppearance, displaySmall: TextAppearance,
    headlineLarge: TextAppearance, headlineMedium: TextAppearance, headlineSmall: TextAppearance,
    titleLarge: TextAppearance, titleMedium: TextAppearance, titleSmall: TextAppearance,
    bodyLarge: TextAppearance, bodyMedium: TextAppearance, bodySmall: TextAppearance,
    labelLarge: TextAppearance, labelMedium: TextAppearance, labelSmall: TextAppearance,
) {
    @JvmField
    val typography = Typography(
        displayLarge.style, displayMedium.style, displaySmall.style,
        headlineLarge.style, headlineMedium.style, headlineSmall.style,
        titleLarge.style, titleMedium.style, titleSmall.style,
        bodyLarge.style, bodyMedium.style, bodySmall.style,
        labelLarge.style, labelMedium.style, labelSmall.style,
    )
}
