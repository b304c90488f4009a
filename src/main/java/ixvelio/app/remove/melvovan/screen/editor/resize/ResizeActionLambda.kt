/*
 * Routes every user action on the resize screen through one class, with the integer actionId fixed
 * at construction choosing the behaviour. invoke takes either a Template (id 0) or a View (any
 * other id) and passes views on to onClick. Picking a template logs an analytics event and applies
 * that template's aspect ratio to the activity. Clicks close the screen, confirm the chosen ratio
 * through a result Intent, switch between FILL and FIT, or open a custom-size dialog whose
 * fragment result feeds back into setAspectRatio. All state lives on the shared ResizeActivity,
 * whose resizeData, currentAspectRatio and type are read when confirming.
 */
package ixvelio.app.remove.melvovan.screen.editor.resize

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.dialog.fields.CustomSizeDialogFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Template

// Shared handler for the resize screen; actionId 0 handles a template pick, the others are button clicks.
class ResizeActionLambda(val activity: ResizeActivity, val actionId: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (actionId) {
            0 -> {
                // The cast throws ClassCastException if id 0 is ever invoked with something other
                // than a Template.
                val template = t as Template
                // The original-size entry is logged without parameters; every other template
                // reports its display name as template_size.
                if (template.id == "Template_Original_Id") {
                    val params = Bundle()
                    Firebase.analytics.logEvent("SNAP_BG_RESIZE_CLICK_ORG", params)
                } else {
                    val size = template.getName(activity)
                    val params = bundleOf("template_size" to size)
                    Firebase.analytics.logEvent("SNAP_BG_RESIZE_CLICK_SIZE_TEMPLATE", params)
                }
                // The ratio is applied after logging, whichever branch ran.
                activity.setAspectRatio(template.aspectRatio)
            }

            else -> onClick(t as View)
        }
    }

    fun onClick(view: View) {
        when (actionId) {
            1 -> {
                activity.finish()
                val params = Bundle()
            }

            2 -> {
                // If the ratio the screen opened with is still selected, the screen closes with no
                // result set and no done event logged.
                if (activity.resizeData.aspectRatio == activity.currentAspectRatio) {
                    activity.finish()
                    return
                }
                val wheelData = activity.currentAspectRatio
                val width = activity.currentAspectRatio.width
                val height = activity.currentAspectRatio.height
                val type = activity.type
                val params =
                    bundleOf("width" to width, "height" to height, "type" to type)
                Firebase.analytics.logEvent("SNAP_BG_RESIZE_CLICK_DONE", params)

                // The result carries the starting ratio, the newly chosen one and the resize type
                // under the "data" extra, so the caller gets both values.
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(
                        "data",
                        ResizeActivity.ResizeResult(activity.resizeData.aspectRatio, wheelData, activity.type)
                    )
                )
                activity.binding.messageSuccess.visibility = View.VISIBLE
                val params1 = Bundle()
                Firebase.analytics.logEvent("SNAP_BG_RESIZE_MESSAGE_RESIZE_SUCCESS_LAUNCH", params1)
                // Close the screen once the success message has been shown for a while
                activity.lifecycleScope.launch {
                    delay(2000L)
                    activity.finish()
                }
            }

            3 -> {
                activity.setResizeType("FILL")
                val params = Bundle()
                Firebase.analytics.logEvent("SNAP_BG_RESIZE_CLICK_FILL", params)
            }

            4 -> {
                activity.setResizeType("FIT")
                val params = Bundle()
                Firebase.analytics.logEvent("SNAP_BG_RESIZE_CLICK_FIT", params)
            }

            else -> {
                // Any id other than 0 to 4 lands here. The listener is registered before the
                // dialog is shown and uses the activity as lifecycle owner. A missing or null
                // "data" entry is ignored.
                activity.supportFragmentManager.setFragmentResultListener("CustomSizeDialogFragment", activity) { _, result ->
                    val data = result.get("data")
                    (data as AspectRatio?)?.let {
                        activity.setAspectRatio(it)
                    }
                }
                CustomSizeDialogFragment().apply {
                    source = "RESIZE"
                }.show(activity.supportFragmentManager, null)
                val params = Bundle()
                Firebase.analytics.logEvent("SNAP_BG_RESIZE_CLICK_CUSTOM", params)
            }
        }
    }
}
