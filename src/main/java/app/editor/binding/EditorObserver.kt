package app.editor.binding

import ads.RewardEarnedListener
import ads.RewardedFullScreenCallback
import analytics.Analytics
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.compose.animation.Wanr.pniI
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.passport.guide.PhotoGuideBottomSheet
import app.passport.ui.SaveOption
import app.passport.ui.SaveOptionDialogFragment
import app.premium.BooleanCallbackAdapter
import kotlinx.coroutines.launch
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.norvitra.data.ClothItem
import ixvelio.app.remove.norvitra.screen.editor.NorviTraEditorActivity

/**
 * The single-argument callback is also selected by kind: 0, 1 and 4 take item lists, 2 and 3
 * bitmaps, 5 to 7 clicks, and any other value a chosen SaveOption.
 */
class EditorObserver(
    private val activity: NorviTraEditorActivity,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> onItemsLoaded(p1 as List<*>)
            1 -> onItemsLoaded(p1 as List<*>)
            // This routes to the Bitmap overload below, not back into this method.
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
            5 -> activity.onBackPressed()
            6 -> {
                val onSave = EditorActionFactory(activity, 5)
                // Saving waits for photo permission; the save runs only through the granted
                // callback.
                activity.photoPicker.value.requestPermission({ onSave() }, false)
            }
            else -> {
                PhotoGuideBottomSheet().show(activity.supportFragmentManager, null)
                Analytics.get().logEvent("PASSPORT_MAKER_EDITOR_CLICK_GUIDE", Bundle())
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun onItemsLoaded(items: List<*>?) {
        when (kind) {
            // Kinds 0 and 1 assert a non-null list, so a null list throws; an empty list is
            // ignored.
            0 -> if (items!!.isNotEmpty()) activity.backdropController.value.setDataAndAutoSelect(items as List<ClothItem>)
            1 -> if (items!!.isNotEmpty()) activity.clothController.value.setItems(items as List<ClothItem>)
            else -> {
                // A null or empty demo list shows no dialog.
                if (items?.isNotEmpty() == true) {
                    val results = items ?: emptyList()
                    val fragmentManager = activity.supportFragmentManager
                    val template = activity.template
                    val demo = (results as Collection<SaveImageResult>).toTypedArray()
                    val onOption = EditorObserver(activity, 8)
                    // The listener is registered before the dialog is shown, so the chosen option
                    // is delivered to a kind-8 observer and reaches onSaveOption.
                    fragmentManager.setFragmentResultListener("save_option", activity, com.facebook.login.o_2(2, onOption))
                    val dialog = SaveOptionDialogFragment()
                    dialog.arguments = bundleOf(pniI.iUAcQgUX to template, "demo" to demo)
                    dialog.show(fragmentManager, null)
                }
            }
        }
    }

    operator fun invoke(bitmap: Bitmap?) {
        when (kind) {
            2 -> {
                activity.binding.imCloth.setImageBitmap(bitmap)
                val imCloth = activity.binding.imCloth
                // A null bitmap hides the cloth overlay instead of leaving an empty view in the
                // layout.
                imCloth.visibility = if (bitmap != null) View.VISIBLE else View.GONE
                if (bitmap != null) {
                    // Keep the cloth overlay in the bitmap's aspect ratio
                    val clothView = activity.binding.imCloth
                    val layoutParams = clothView.layoutParams as ConstraintLayout.LayoutParams
                    // For example, a 300x400 bitmap gives the ratio "300:400".
                    layoutParams.dimensionRatio = "${bitmap.width}:${bitmap.height}"
                    clothView.layoutParams = layoutParams
                }
            }
            else -> activity.binding.imPhoto.setImageBitmap(bitmap)
        }
    }

    private fun onSaveOption(a: SaveOption) {
        when (a) {
            SaveOption.REWARD_ADS -> {
                val onRewarded = EditorActionFactory(activity, 6)
                val manager = activity.rewardedAds.value
                val onResult = BooleanCallbackAdapter(2, onRewarded, activity)
                // With rewarded ads disabled, the save is granted immediately.
                if (!manager.isEnabled()) {
                    onResult(true)
                } else {
                    val rewardedState = manager.rewardedState
                    if (rewardedState.value.rewardedAd != null) {
                        val state = rewardedState.value
                        // A reward already earned is not asked for again.
                        if (state.isRewarded) {
                            onResult(true)
                        } else {
                            val ad = state.rewardedAd
                            if (ad == null) {
                                state.load()
                                onResult(true)
                            } else {
                                // The earned flag is shared by the listener and the full-screen
                                // callback, so closing the ad can tell whether the reward was
                                // granted.
                                val earned = kotlin.jvm.internal.x_2()
                                ad.fullScreenContentCallback = RewardedFullScreenCallback(ad, onResult, earned, state, 0)
                                ad.show(activity, RewardEarnedListener(earned, 0))
                            }
                        }
                    } else {
                        // With no ad loaded, a reload starts and a loader ad is shown; the save is
                        // granted when it finishes.
                        rewardedState.value.load()
                        manager.adLoader.value.show(activity) { onResult(true) }
                    }
                }
            }
            SaveOption.UPGRADE_TO_PREMIUM -> {
                val renderer = activity.viewModel
                val onPurchased = EditorActionFactory(activity, 7)
                renderer.viewModelScope.launch { purchaseCoroutine(renderer, activity, onPurchased) }
            }
            else -> {}
        }
    }
}
