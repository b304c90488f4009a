package bindings

import android.app.Activity
import app.binding.LayerEditorBinding

/**
 * Lazy view-binding inflation of the activities; index selects the binding (18: the layer
 * editor's), inflated with the activity's layout inflater.
 */
class BindingInitializer<T>(
    private val owner: Any,
    private val index: Int,
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T =
        when (index) {
            18 -> LayerEditorBinding.inflate((owner as Activity).layoutInflater)
            else -> throw IllegalStateException("No binding for index $index")
        } as T
}
