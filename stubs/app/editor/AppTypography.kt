// Made-up name: app.editor.AppTypography stands for androidx.compose.material3.TypographyKt; local is LocalTypography.
package app.editor

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

object AppTypography {
    @JvmField val local: ProvidableCompositionLocal<Typography> = s0.i5_2.a
}
