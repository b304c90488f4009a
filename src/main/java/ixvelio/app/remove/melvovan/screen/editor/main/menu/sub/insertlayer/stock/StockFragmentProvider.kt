/*
 * Wraps a fragment as a no-argument function object whose result, selected by kind, is either the
 * fragment or its activity.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class StockFragmentProvider(
    val kind: Int,
    private val fragment: Fragment
) : () -> Any? {

    /**
     * requireActivity throws IllegalStateException while the fragment is detached, so every kind
     * except 1 and 3 must be invoked while it is attached.
     */
    fun requireHostActivity(): FragmentActivity {
        return fragment.requireActivity()
    }

    // Kinds 1 and 3 supply the fragment itself, all others its host activity
    override fun invoke(): Any? {
        return when (kind) {
            0 -> requireHostActivity()
            1 -> fragment
            2 -> requireHostActivity()
            3 -> fragment
            4 -> requireHostActivity()
            5 -> requireHostActivity()
            else -> requireHostActivity()
        }
    }
}
