/*
 * A single object serves as a window-insets listener, an Epoxy span-size callback and an activity
 * or fragment result callback. The constructor's kind alone picks the behaviour of each method,
 * and it never changes.
 */
package app.dispatch

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentResultListener

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback

import androidx.activity.result.ActivityResultCallback


import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

class TaggedDispatcher(@JvmField val kind: Int) :
    OnApplyWindowInsetsListener,
    SpanSizeOverrideCallback,
    ActivityResultCallback<Any?>, FragmentResultListener {

    override fun onActivityResult(result: Any?) {
        // Throws if result is null or not an ActivityResult; otherwise the result is unused.
        result as ActivityResult
    }

    /**
     * Kinds 0 and 2–5 take 3 spans, kind 6 takes 6, and every other kind takes 1. Kind 9 takes a
     * third of totalSpanCount, rounded down, so 12 gives 4 and 2 gives 0.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return when (kind) {
            0 -> 3
            2 -> 3
            3 -> 3
            4 -> 3
            5 -> 3
            6 -> 6
            7 -> 1
            9 -> totalSpanCount / 3
            10 -> 1
            11 -> 1
            13 -> 1
            else -> 1
        }
    }

    override fun onFragmentResult(key: String, bundle: Bundle) {
    }

    /**
     * Kind 0 copies the top of the type-1 insets into the top margin. Every other kind copies the
     * bottom of the type-2 insets into the bottom margin. The view must have MarginLayoutParams,
     * or the cast throws. Returning CONSUMED stops the insets from reaching child views.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val impl = insets
        return when (kind) {
            0 -> {
                val statusBars = impl.getInsets(1)
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = statusBars.top
                view.layoutParams = params
                WindowInsetsCompat.CONSUMED
            }

            else -> {
                val navigationBars = impl.getInsets(2)
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = navigationBars.bottom
                view.layoutParams = params
                WindowInsetsCompat.CONSUMED
            }
        }
    }

}
