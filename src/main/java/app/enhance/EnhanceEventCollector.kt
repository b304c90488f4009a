/*
 * Applies values from the enhance view model's flows to EnhanceImageActivity, with the
 * constructor's kind choosing how each value is read. Kinds 0, 2 and 3 treat the value as a
 * nullable path and pass it to handleEvent. Kind 1 takes an AdditionalFaceState and updates the
 * face controller and result labels. Any other kind reads a Boolean processing flag.
 */
package app.enhance

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import androidx.core.content.ContextCompat
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity
import java.io.File
import android.net.Uri
import android.view.View

/**
 * kind is fixed per instance, so every value one collector receives goes through the same emit
 * branch.
 */
class EnhanceEventCollector(
    private val activity: EnhanceImageActivity,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * Shared by kinds 0, 2 and 3; a null path changes nothing in any branch, and kind 3 lands in
     * the else branch.
     */
    private suspend fun handleEvent(path: String?) {
        when (kind) {
            0 -> {
                if (path == null) return
                activity.getBinding().imageView.setBeforeImage(path)
                delay(100)
                // Uri.fromFile turns the plain file path into a file URI for handleImageUri.
                activity.handleImageUri(
                    activity.getBinding().imageView,
                    Uri.fromFile(File(path))
                )
            }

            2 -> {
                if (path != null) {
                    activity.getBinding().bottomBar.setButtonDoneEnabled(true)
                    activity.getBinding().imageView.setAfterImage(path, true)
                }
            }

            else -> {
                if (path != null) {
                    activity.getBinding().imageView.setPlaceholder(path)
                    activity.faceController.originalImage = path
                    activity.faceController.requestModelBuild()
                }
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val path = value as String?
                handleEvent(path)
            }

            1 -> {
                // A value of any other type throws ClassCastException here.
                val state = value as AdditionalFaceState
                activity.faceController.additionalFaces = state.faces as List<FaceItemData>
                activity.faceController.requestModelBuild()
                // Every label is reset to ink600 first, before any visibility or text change.
                activity.resultViews.forEach {
                    it.setTextColor(ContextCompat.getColor(activity, R.color.ink600))
                }
                val modelCount = state.modelCount
                // With modelCount 0 the labels keep their previous visibility, text and listeners;
                // with 2 of 4 labels, labels 0 and 1 show "option 1" and "option 2" and labels 2
                // and 3 are gone.
                if (modelCount != 0) {
                    activity.resultViews.indices.forEach { index ->
                        activity.resultViews[index].visibility =
                            if (index < modelCount) View.VISIBLE else View.GONE
                        activity.resultViews[index].text =
                            activity.getString(R.string.editor_enhance_option_title, index + 1)
                    }

                    // Listeners go on every label, hidden ones included; a click selects that face
                    // index and marks its label.
                    activity.resultViews.forEachIndexed { index, textView ->
                        textView.setOnClickListener {
                            activity.viewModel.selectFace(index)
                            activity.updateSelectedText(index)
                        }
                    }
                }
            }

            2 -> {
                val path = value as String?
                handleEvent(path)
            }

            3 -> {
                val path = value as String?
                handleEvent(path)
            }

            else -> {
                // true disables face selection and the Done button, false enables both.
                val processing = value as Boolean
                processing.let {
                    activity.faceController.selectable = !it
                    activity.getBinding().bottomBar.setButtonDoneEnabled(!it)
                }
            }
        }
    }
}
