/*
 * Binds a view to one of two layout bindings chosen by kind. Kind 0 gives TextColorItemBinding;
 * any other kind gives ImageTitleBinding and logs REMOVE_OBJECT_SUGGESTION_FOUND_LAUNCH with an
 * empty bundle.
 */
package app.remove.state

import android.os.Bundle
import android.view.View
import app.binding.ImageTitleBinding
import app.binding.TextColorItemBinding
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class ViewBindingFunction(
    private val kind: Int
) : (View) -> Any {

    override fun invoke(view: View): Any {
        return when (kind) {
            0 -> {
                TextColorItemBinding.bind(view)
            }

            else -> {
                val binding = ImageTitleBinding.bind(view)
                val param = Bundle()
                Firebase.analytics.logEvent("REMOVE_OBJECT_SUGGESTION_FOUND_LAUNCH", param)
                binding
            }
        }
    }

    companion object {
        /**
         * Shared instances, so callers reuse one binder per kind instead of creating new ones.
         */
        val resultBinder = ViewBindingFunction(0)

        val suggestionBinder = ViewBindingFunction(1)
    }
}
