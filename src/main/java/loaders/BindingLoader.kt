package loaders

import android.app.Activity
import app.binding.RemoveObjectBinding

/**
 * Lazy view binding of an activity's content; index 9 inflates the remove-object screen.
 */
class BindingLoader<T>(
    private val activity: Activity,
    private val index: Int,
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T =
        when (index) {
            else -> RemoveObjectBinding.inflate(activity.layoutInflater)
        } as T
}
