package utils

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat

/**
 * The app's small view and window helpers that callers reach under this name. Members are added
 * as callers need them.
 */
object BitmapUtils {

    /**
     * Sets the status bar to colorRes and switches its icons to dark (lightStatusBar) or light;
     * every other system UI flag is kept. Does nothing when the activity has no window.
     */
    @JvmStatic
    fun applyStatusBarColor(activity: Activity, colorRes: Int, lightStatusBar: Boolean) {
        val window = activity.window ?: return
        val systemUiVisibility = window.decorView.systemUiVisibility
        window.statusBarColor = ContextCompat.getColor(activity, colorRes)
        window.decorView.systemUiVisibility = if (lightStatusBar) {
            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /** The status bar tinted for an overlay (a tutorial's dimmed background); see applyStatusBarColor. */
    @JvmStatic
    fun applyDimmedBackground(activity: Activity, colorRes: Int, lightStatusBar: Boolean) =
        applyStatusBarColor(activity, colorRes, lightStatusBar)

    /** Runs action (which hides the shown view) once delayMillis have passed. */
    @JvmStatic
    fun hideDelayed(view: View, delayMillis: Long, action: () -> Unit) {
        view.postDelayed({ action() }, delayMillis)
    }

    /** A click listener that ignores repeated taps (see hp.BitmapUtils.setOnSafeClickListener). */
    @JvmStatic
    fun setOnSafeClickListener(view: View, action: (View) -> Unit) =
        hp.BitmapUtils.setOnSafeClickListener(view, action)

    /** The screen's open event, <screen>_LAUNCH (the form of toLaunchKey and IMAGE_PICKER_LAUNCH). */
    @JvmStatic
    fun screenOpenEvent(tracker: tracking.AddTextMenuListener): analytics.Logger2Event =
        analytics.Logger2Event(tracker.screenName + "_LAUNCH")
}
