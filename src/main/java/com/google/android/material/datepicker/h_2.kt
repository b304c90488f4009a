package com.google.android.material.datepicker

import android.view.View
import ixvelio.app.remove.melvovan.customview.SearchView

/**
 * Focus listener in the switch form the shipped code used; index 3 serves SearchView: a focus
 * change refreshes the clear button, the leading icon and the bar tint.
 */
class h_2(private val target: Any, private val index: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (index) {
            3 -> {
                val searchView = target as SearchView
                searchView.updateClearVisibility()
                searchView.updateClearIcon()
                searchView.updateBackgroundTint()
            }
        }
    }
}
