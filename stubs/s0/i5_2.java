// Bridge: s0.i5_2 stands for androidx.compose.material3.TypographyKt; a is LocalTypography.
package s0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class i5_2 {
    private i5_2() {
    }

    /** LocalTypography */
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
