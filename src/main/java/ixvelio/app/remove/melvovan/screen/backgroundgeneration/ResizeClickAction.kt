/*
 * Handles clicks in the resize bottom sheet, and the behaviour depends on kind. With kind 0 the
 * item must be a Template: the original template only logs an event, while any other template logs
 * its name, sends its aspect ratio as the fragment result, and the sheet closes either way. Any
 * other kind expects a View and only dismisses the sheet.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import android.os.Bundle
import android.view.View
import analytics.Analytics
import app.fragment.FragmentResultSender
import kotlin.jvm.internal.Lambda
import androidx.core.os.bundleOf
import ixvelio.app.remove.melvovan.data.template.Template

class ResizeClickAction(
    val fragment: ResizeBottomSheetFragment,
    val kind: Int,
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(item: Any) {
        when (kind) {
            0 -> {
                // The cast throws if kind 0 is paired with something that is not a Template.
                item as Template
                // Picking the original size sends no result, so the listener keeps its current
                // aspect ratio.
                if (item.id == "Template_Original_Id") {
                    Bundle().also {
                        Analytics.get()
                            .logEvent("SNAP_BG_RESIZE_CLICK_ORG", it)
                    }
                } else {
                    Analytics.get()
                        .logEvent(
                            "SNAP_BG_BACKGROUND_GENERATION_CLICK_SIZE_TEMPLATE",
                            bundleOf(
                                Pair(
                                    "template_size",
                                    item.getName(fragment.requireContext())
                                )
                            )
                        )

                    // The aspect ratio goes under "data" with the request key
                    // ResizeBackgroundGenerationBottomSheetFragment, which the receiving listener
                    // must use.
                    FragmentResultSender.send(
                        bundleOf(Pair("data", item.aspectRatio)),
                        "ResizeBackgroundGenerationBottomSheetFragment",
                        fragment
                    )
                }
                fragment.dismiss()
            }

            else -> {
                item as View
                fragment.dismiss()
            }
        }
    }
}
