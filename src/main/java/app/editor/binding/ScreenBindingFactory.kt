/*
 * Builds one screen's view binding on demand from an index, inflating it with the activity's
 * layoutInflater. An index with no branch throws IllegalStateException.
 */
package app.editor.binding

import android.app.Activity
import app.binding.AiArtBinding
import app.binding.BackgroundGenerationBinding
import app.binding.EnhanceVideoBinding
import app.binding.EnhanceVideoEditorBinding
import app.binding.RemoveBackgroundBinding2

/**
 * Lazy view-binding inflation of the activities; index selects the screen's binding, inflated with
 * the activity's layout inflater.
 */
class ScreenBindingFactory<T>(
    private val activity: Activity,
    private val index: Int,
) : () -> T {

    /**
     * The cast to T is unchecked, so requesting a T that does not match the index fails at the
     * caller's use, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T =
        when (index) {
            // For example, index 16 inflates BackgroundGenerationBinding.
            3 -> AiArtBinding.inflate(activity.layoutInflater)
            13 -> EnhanceVideoBinding.inflate(activity.layoutInflater)
            14 -> EnhanceVideoEditorBinding.inflate(activity.layoutInflater)
            16 -> BackgroundGenerationBinding.inflate(activity.layoutInflater)
            20 -> RemoveBackgroundBinding2.inflate(activity.layoutInflater)
            else -> error("No screen binding for index $index")
        } as T
}
