/*
 * Serves as one callback for the editor preview screen, and the action code fixed at construction
 * decides what each invocation does. Codes 0 to 2 take a payload: an optional adjust spec for the
 * slider and filter, a bitmap for the image view, or a menu tab that swaps the adjust list. Other
 * codes treat the value as a clicked View and pass it to onClick.
 */
package app.norvitra

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import extensions.getLayerTransformInfo
import extensions.mapToSliderValue
import http2.AppContextProvider
import kotlinx.coroutines.launch
import ixvelio.app.remove.norvitra.screen.editor.preview.NorviTraEditorPreviewActivity
import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.AdjustSpec
import utils.putBooleanPref

class PreviewEventHandler(
    val activity: NorviTraEditorPreviewActivity,
    val action: Int,
) : (Any?) -> Unit {

    /**
     * Each action code expects its own value type, and a value of any other type throws
     * ClassCastException at the cast.
     */
    override fun invoke(value: Any?) {
        when (action) {
            2 -> {
                val menuTab = value as AddTextMenuListener
                when (menuTab) {
                    AddTextMenuListener.TRANSFORM_TAB -> {
                        activity.adjustMenu.setItems(activity.transformAdjusts)
                    }

                    AddTextMenuListener.FILTER_TAB -> {
                        activity.adjustMenu.setItems(activity.filterAdjusts)
                    }
                }
            }

            0 -> {
                val adjustSpec = value as AdjustSpec?
                adjustSpec?.let {
                    activity.binding.slider.apply {
                        visibility = View.VISIBLE
                        setValueFrom(-100f)
                        setValue(it.value.toInt().toFloat().mapToSliderValue(it.minValue, it.maxValue))
                        originValue = it.originValue
                        setValueFrom(it.minValue)
                        setValueTo(it.maxValue)
                    }
                    // The filter gets the spec value truncated toward zero, so 12.7 becomes 12.
                    activity.viewModel.backgroundApplyFilter(it.value.toInt())

                    Firebase.analytics.logEvent("PASSPORT_MAKER_PREVIEW_RESULT_AUTO_LIGHT", bundleOf("auto_light" to true))
                } ?: run {
                    // A null spec switches auto light off and redraws the composite; the slider is
                    // made INVISIBLE, so it keeps its layout space.
                    val viewModel = activity.viewModel
                    viewModel.autoLightEnabled = false
                    viewModel.refreshComposite()

                    Firebase.analytics.logEvent("PASSPORT_MAKER_PREVIEW_RESULT_AUTO_LIGHT", bundleOf("auto_light" to false))
                    activity.binding.slider.visibility = View.INVISIBLE
                }
            }

            1 -> {
                (value as Bitmap?)?.let {
                    activity.binding.imageView.setImageBitmap(it)
                    val constraintLayoutParam = activity.binding.imageView.layoutParams as ConstraintLayout.LayoutParams
                    // The ratio string follows the bitmap, so 1200x1600 gives "1200:1600" and the
                    // image view keeps the bitmap's aspect ratio; assigning the params back
                    // applies the change.
                    constraintLayoutParam.dimensionRatio = "${it.width}:${it.height}"
                    activity.binding.imageView.layoutParams = constraintLayoutParam
                }
            }

            else -> onClick(value as View)
        }
    }

    fun onClick(v: View) {
        when (action) {
            3 -> {
                Firebase.analytics.logEvent("PASSPORT_MAKER_PREVIEW_RESULT_CLICK_NEXT", Bundle())

                // Transform info is read before launching so the save uses the view state at click
                // time, and the save coroutine runs in the activity's lifecycle scope.
                val layerTransformInfo = activity.binding.imageView.getLayerTransformInfo()
                activity.lifecycleScope.launch {
                    activity.saveEditedImage(layerTransformInfo)
                }
            }

            4 -> {
                Firebase.analytics.logEvent("PASSPORT_MAKER_PREVIEW_RESULT_CLICK_CLOSE", Bundle())

                activity.finish()
            }

            else-> {
                // Every action code other than 3 and 4 dismisses the tooltip and stores true under
                // its preference key.
                activity.binding.layoutTooltip.visibility = View.GONE
                AppContextProvider.getApplication().putBooleanPref("KEY_EDITOR_PREVIEW_TOOL_TIP", true)
            }
        }
    }
}
