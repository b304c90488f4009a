/*
 * Handles picker selections and the save-result follow-up for the editor by integer kind: kind 0
 * loads a chosen backdrop, kind 1 a chosen cloth, and any other kind opens the home screen with a
 * saved image. Each pick cancels the renderer's previous job of the same type before launching a
 * new load, then logs an analytics event.
 */
package app.editor.binding

import analytics.Analytics
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.norvitra.data.ClothItem
import ixvelio.app.remove.norvitra.screen.editor.NorviTraEditorActivity
import ixvelio.app.remove.screen.home.HomeComposeActivity

class PassportEditorCallback(
    private val activity: NorviTraEditorActivity,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    fun onItemPicked(item: ClothItem) {
        when (kind) {
            0 -> {
                val renderer = activity.viewModel
                renderer.backdropJob?.cancel()
                renderer.backdropJob = renderer.viewModelScope.launch { renderer.loadClothBitmap(item) }
                val bundle = bundleOf("id" to item.path)
                Analytics.get().logEvent("PASSPORT_MAKER_EDITOR_CLICK_PICK_BACKDROP", bundle)
            }
            else -> {
                val renderer = activity.viewModel
                renderer.clothJob?.cancel()
                renderer.clothJob = renderer.viewModelScope.launch { renderer.loadClothBitmapNullable(item) }
                // Picking ClothItem.EMPTY is logged as picking none, without a cloth path.
                if (item == ClothItem.EMPTY) {
                    Analytics.get().logEvent("PASSPORT_MAKER_EDITOR_CLICK_PICK_NONE", Bundle())
                } else {
                    val bundle = bundleOf("cloth" to item.path)
                    Analytics.get().logEvent("PASSPORT_MAKER_EDITOR_CLICK_PICK_CLOTH", bundle)
                }
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Controllers pass the item and its position; only the item drives the pick.
            0 -> { val item = p1 as ClothItem; (p2 as Number).toInt()
                onItemPicked(item)
            }
            1 -> { val item = p1 as ClothItem; (p2 as Number).toInt()
                onItemPicked(item)
            }
            else -> { val result = p1 as SaveImageResult?; val tool = p2 as String
                HomeComposeActivity.start(activity, tool = tool, uri = result?.nonWatermarkUri)
                Unit
            }
        }
    }
}
