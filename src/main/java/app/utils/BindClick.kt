package app.utils

import android.view.View

/** Runs action with the clicked view on every click. */
fun View.bindClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
