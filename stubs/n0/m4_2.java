// Bridge: n0.m4_2 stands for androidx.compose.material.TypographyKt; b is its LocalTypography (internal in Kotlin, so read from Java).
package n0;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class m4_2 {
    /** LocalTypography, which MaterialTheme.typography reads */
    public static final ProvidableCompositionLocal<Typography> b = TypographyKt.getLocalTypography();

    private m4_2() {
    }
}
