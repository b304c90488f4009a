package utils

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/** Makes the toolbar its activity's action bar, without the title; back closes the screen. */
fun Toolbar.setDefaultToolbar() {
    val activity = context as? AppCompatActivity ?: return
    activity.setSupportActionBar(this)
    activity.supportActionBar?.setDisplayShowTitleEnabled(false)
    setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
}
