// Made-up name: callbacks.ResultCallback stands for androidx.activity.result.ActivityResultCallback<ActivityResult>; onResult is its onActivityResult.
package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<ActivityResult> {
    void onResult(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        onResult(result);
    }
}
