package app.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object BitmapLoader {
    /**
     * Runs block while the fragment's view is at least STARTED, again on each start, and stops
     * with the view.
     */
    @JvmStatic
    fun launchOnLifecycle(fragment: Fragment, block: suspend CoroutineScope.() -> Unit) {
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
        }
    }

    /** Runs block in the fragment's view lifecycle scope, so it stops when the view is destroyed. */
    @JvmStatic
    fun launchOnViewLifecycle(fragment: Fragment, block: suspend CoroutineScope.() -> Unit) {
        fragment.viewLifecycleOwner.lifecycleScope.launch(block = block)
    }
}
