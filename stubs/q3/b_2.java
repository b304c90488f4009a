// Bridge: q3.b_2 stands for merged static helpers (coil.util Bitmaps, navigation-compose NavHostControllerKt, and
// AdColony's JSON put); members hand on to them.
package q3;

import android.graphics.Bitmap;
import android.os.Build;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {
    private b_2() {
    }

    /** Bitmap.Config.isHardware (coil.util): HARDWARE on API 26 and up. */
    public static boolean E(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    /** rememberNavController(navigators) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static NavHostController O(Navigator[] navigators, Composer composer) {
        return NavHostControllerKt.rememberNavController(navigators, composer, 0);
    }

    /** put(key, value) on a JSON object; a failed put is ignored. */
    public static boolean k(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
