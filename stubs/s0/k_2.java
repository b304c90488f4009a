// Bridge: s0.k_2 stands for androidx.compose.material3.AlertDialogKt's values: a and b are DialogMinWidth and
// DialogMaxWidth, g is TitlePadding.
package s0;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AlertDialogKt;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class k_2 {
    private k_2() {
    }

    /** DialogMinWidth */
    public static final float a = AlertDialogKt.getDialogMinWidth();

    /** DialogMaxWidth */
    public static final float b = AlertDialogKt.getDialogMaxWidth();

    /** TitlePadding (private to AlertDialog.kt; read through its synthetic accessor) */
    public static final PaddingValues g;

    static {
        try {
            g = (PaddingValues) MethodHandles.publicLookup().findStatic(AlertDialogKt.class, "access$getTitlePadding$p",
                    MethodType.methodType(PaddingValues.class)).invokeExact();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
