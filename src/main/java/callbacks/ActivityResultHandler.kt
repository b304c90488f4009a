package callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Result callback of an activity launcher; the remove-object screen (index 1) registers its
 * launcher but never starts it, so no branch acts on a result.
 */
class ActivityResultHandler(private val index: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (index) {
            else -> Unit
        }
    }
}
