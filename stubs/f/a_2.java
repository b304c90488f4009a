// Bridge: f.a_2 stands for androidx.activity.result.ActivityResultCallback (for activity results); b is its onActivityResult.
package f;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface a_2 extends ActivityResultCallback<ActivityResult> {
    void b(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        b(result);
    }
}
