// Made-up name: app.editor.TypographyLocals stands for androidx.compose.material3's LocalTypography; members hand on to it through the s0.i5_2 bridge.
package app.editor

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

object TypographyLocals {
    @JvmField val LocalTypography: ProvidableCompositionLocal<Typography> = s0.i5_2.a
}
