package androidx.appcompat.widget

import android.text.Editable
import android.text.TextWatcher
import ixvelio.app.remove.melvovan.customview.SearchView

/**
 * Text watcher in the switch form the shipped code used; index 2 serves SearchView: after each
 * edit it refreshes the clear button, the leading icon and the bar tint, then reports the text.
 */
class v2_2(private val target: Any, private val index: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (index) {
            2 -> {
                val searchView = target as SearchView
                searchView.updateClearVisibility()
                searchView.updateClearIcon()
                searchView.updateBackgroundTint()
                searchView.textChangeListener?.invoke(searchView.text)
            }
        }
    }
}
