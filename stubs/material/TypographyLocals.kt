// Made-up name: material.TypographyLocals stands for androidx.compose.material3.TypographyKt; localTypography is LocalTypography.
package material

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

object TypographyLocals {
    @JvmField val localTypography: ProvidableCompositionLocal<Typography> = s0.i5_2.a
}
