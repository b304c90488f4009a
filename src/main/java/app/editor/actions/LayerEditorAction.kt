/*
 * Turns one integer id into a single editor command that can be passed around as a no-argument
 * function. invoke sends ids 0 through 10 to perform, which changes the activity directly and
 * yields Unit. Any other id returns the Template parcel stored under "data" in the activity's
 * intent. perform works through the activity's binding, view model, preview view and sheets, and
 * logs analytics events for several commands.
 */
package app.editor.actions

import analytics.Analytics
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import http2.DialogShower
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.InsertLayerTab
import ixvelio.app.remove.screen.home.HomeComposeActivity

// Layer editor action chosen by actionId; ids 0..10 run a menu action, any other id reads the template from the intent.
class LayerEditorAction<T>(@JvmField val activity: LayerEditorActivity, @JvmField val actionId: Int) :
    Lambda<T>(0), () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        // The id decides the type of the result, so the caller's T must match: Unit for ids 0 to
        // 10 and Template for any other id.
        when (actionId) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 -> {
                perform()
                return Unit as T
            }
            else -> {
                val intent = activity.intent
                // Throws if the "data" extra is absent or holds a parcelable that is not a
                // Template.
                return intent.getParcelableExtra<Parcelable>("data")!! as Template as T
            }
        }
    }

    fun perform() {
        // Only ids 0 through 9 have their own branch, so id 10 falls to the else branch and
        // finishes the activity.
        when (actionId) {
            0 -> {
                val editorMenu = activity.getBinding().menuLayout
                editorMenu.animateToHeight(editorMenu.defaultHeight)
            }
            1 -> {
                val editorMenu = activity.getBinding().menuLayout
                editorMenu.animateToHeight(editorMenu.defaultHeight)
            }
            // Opens the home screen with the background removal tool, then closes this editor.
            2 -> {
                HomeComposeActivity.start(activity, tool = "remove_background")
                activity.finish()
            }
            3 -> {
                activity.bringLayersToFront()
            }
            4 -> {
                Analytics.getInstance().client.logEvent("SNAP_BG_TEMPLATE_EDITOR_CLICK_LAYER", Bundle())
                activity.updateMenuVisibility(showLayerMenu = true)
            }
            5 -> {
                Analytics.getInstance().client.logEvent("SNAP_BG_TEMPLATE_EDITOR_CLICK_REPLACE_BACKGROUND", Bundle())
                activity.selectLayer(activity.getPreviewView().backgroundId, false)
                activity.showInsertLayerSheet(InsertLayerTab.BACKGROUND)
            }
            6 -> {
                Analytics.getInstance().client.logEvent("SNAP_BG_TEMPLATE_EDITOR_CLICK_INSERT", Bundle())
                activity.showNewLayerSheet(null)
            }
            7 -> {
                // launch only schedules the coroutine, so the resize event is logged right away
                // while the resize may still be running.
                activity.lifecycleScope.launch(block = OpenResizeCoroutine(activity, null))
                Analytics.getInstance().client.logEvent("SNAP_BG_TEMPLATE_EDITOR_CLICK_RESIZE", Bundle())
            }
            8 -> {
                activity.showAddTextDialog()
                Analytics.getInstance().client.logEvent("SNAP_BG_TEMPLATE_EDITOR_CLICK_ADD_TEXT", Bundle())
            }
            9 -> {
                // When the view model reports no credits left, a dialog is shown instead of
                // resetting the editor.
                if (activity.getViewModel().isOutOfCredits()) {
                    DialogShower.show(activity.getSupportFragmentManager(), "remove_background")
                } else {
                    activity.resetEditor()
                }
            }
            else -> activity.finish()
        }
    }
}
