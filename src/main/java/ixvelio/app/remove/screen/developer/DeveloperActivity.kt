/*
 * Builds a screen whose only content is a toolbar made in code, with a back-arrow navigation icon
 * and two text menu items, each bound to its own listener object.
 */
package ixvelio.app.remove.screen.developer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.animation.ClickListenerWrapper
import app.developer.ui.ClearPrefsMenuListener
import app.developer.ui.CopyLogsClickListener

/**
 * Developer tools: a toolbar whose menu copies the recorded logs or clears the stored
 * preferences; navigation closes the screen.
 */
class DeveloperActivity : AppCompatActivity() {

    companion object {
        @JvmField
        val initMarker: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = Toolbar(this)
        toolbar.title = "Developer"
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener(ClickListenerWrapper(this, 20))
        // Menu.add returns the new MenuItem, so each listener is attached to exactly the item it
        // creates; items show in the order added.
        toolbar.menu.add("Copy logs").setOnMenuItemClickListener(CopyLogsClickListener(this))
        toolbar.menu.add("Clear preferences").setOnMenuItemClickListener(ClearPrefsMenuListener())
        setContentView(toolbar)
    }
}
