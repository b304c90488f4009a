/*
 * Dispatches editor events by an integer kind: kinds 0 and 1 feed loaded backdrop and cloth lists
 * to their controllers, 2 and 3 put bitmaps into the cloth overlay and the main image, 5 to 7
 * handle view clicks, and any other kind handles save-option choices. The single-argument invoke
 * casts its input to the type its kind expects, so each observer must be registered only for data
 * of that type.
 */
package app.editor.binding

import analytics.Analytics
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import app.passport.guide.PhotoGuideBottomSheet
import app.passport.ui.SaveOption
import kotlinx.coroutines.launch
import ixvelio.app.remove.norvitra.data.ClothItem
import ixvelio.app.remove.norvitra.screen.editor.NorviTraEditorActivity

class EditorObserver(
    private val activity: NorviTraEditorActivity,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> onItemsLoaded(p1 as List<*>)
            1 -> onItemsLoaded(p1 as List<*>)
            2 -> invoke(p1 as Bitmap?)
            3 -> invoke(p1 as Bitmap?)
            4 -> onItemsLoaded(p1 as List<*>?)
            5 -> onClick(p1 as View)
            6 -> onClick(p1 as View)
            7 -> onClick(p1 as View)
            else -> onSaveOption(p1 as SaveOption)
        }
    }

    fun onClick(view: View) {
        when (kind) {
            // Kind 5 acts as the back button; kinds 6 and 7 open the photo guide sheet and log the
            // click.
            5 -> activity.onBackPressed()
            else -> {
                PhotoGuideBottomSheet().show(activity.supportFragmentManager, null)
                Analytics.get().logEvent("PASSPORT_MAKER_EDITOR_CLICK_GUIDE", Bundle())
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun onItemsLoaded(items: List<*>?) {
        when (kind) {
            // A null list throws here; an empty list is ignored, which leaves the controller's
            // current items in place.
            0 -> if (items!!.isNotEmpty()) activity.backdropController.setDataAndAutoSelect(items as List<ClothItem>)
            1 -> if (items!!.isNotEmpty()) activity.clothController.setItems(items as List<ClothItem>)
        }
    }

    operator fun invoke(bitmap: Bitmap?) {
        when (kind) {
            2 -> {
                activity.binding.imCloth.setImageBitmap(bitmap)
                val imCloth = activity.binding.imCloth
                // A null bitmap hides the overlay instead of leaving an empty view visible.
                imCloth.visibility = if (bitmap != null) View.VISIBLE else View.GONE
                if (bitmap != null) {
                    // Keep the cloth overlay in the bitmap's aspect ratio
                    val clothView = activity.binding.imCloth
                    val layoutParams = clothView.layoutParams as ConstraintLayout.LayoutParams
                    // For a 600 by 800 bitmap the ratio string is 600:800; reassigning
                    // layoutParams below makes the view apply the new ratio.
                    layoutParams.dimensionRatio = "${bitmap.width}:${bitmap.height}"
                    clothView.layoutParams = layoutParams
                }
            }
            else -> activity.binding.imageView.setImageBitmap(bitmap)
        }
    }

    private fun onSaveOption(a: SaveOption) {
        when (a) {
            SaveOption.UPGRADE_TO_PREMIUM -> {
                val renderer = activity.viewModel
                // The purchase runs in the view model's scope and is handed the kind 7 action,
                // which is the factory's save action; other save options do nothing here.
                val onPurchased = EditorActionFactory(activity, 7)
                renderer.viewModelScope.launch { purchaseCoroutine(renderer, activity, onPurchased) }
            }
            else -> {}
        }
    }
}
