// Bridge: ec.c_2 stands for com.google.accompanist.systemuicontroller.SystemUiControllerKt; members hand on to it.
package ec;

import androidx.compose.runtime.Composer;
import com.google.accompanist.systemuicontroller.SystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiControllerKt;

public final class c_2 {
    private c_2() {
    }

    /** rememberSystemUiController() (window left to its default) */
    public static SystemUiController a(Composer composer) {
        return SystemUiControllerKt.rememberSystemUiController(null, composer, 0, 1);
    }
}
