/*
 * Runs one of fifteen actions, picked by the integer tag fixed at construction, as a no-argument
 * callback that returns the action's result. Each tag casts the two untyped constructor values to
 * the types its action needs. The caller must pair every tag with matching objects, or the cast
 * throws ClassCastException. The actions open the premium screen, compute a clamped fraction, log
 * walkthrough steps, build paging sources, show a save sheet and recolor editor outlines or
 * shadows.
 */
package app.home

import android.content.Context
import android.graphics.Color
import android.net.Uri
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.core.os.bundleOf
import app.analytics.Analytics
import app.model.SnapAlbum
import app.onboarding.WalkthroughViewModel
import premium.PlanType
import app.velvavel.EraseResult
import app.background2.BaseTemplateFragment
import app.video.enhance.EnhancerActivityCallback
import app.user.PagingSourceFactory
import app.trimmer.PlayerSelector
import app.video.enhance.SaveResultBottomSheetFragment
import app.trimmer.ViewActionListener
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.screen.picker.PickerViewModel
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity
import ixvelio.app.remove.screen.video.enhance.view.BeforeAfterVideoSlider
import ixvelio.app.remove.screen.video.picker.VideoPickerViewModel
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuOutlineView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuShadowView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery.GalleryImagePickerViewModel
import app.serialization.dpToPx
import app.home.HomeNavigator
import app.remove.tasks.buildAlbumFlow
import app.remove.tasks.getVideoList
import app.onboarding.WalkthroughUiState

class SaveResultAction(
    private val tag: Int,
    private val storage: Any,
    private val registry: Any,
) : () -> Any? {
    /**
     * Any tag not matched below, negatives included, falls to the else branch, which opens the
     * editor with both flags false.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> {
            // The HomeUiState is read from the State holder on each call, so the chosen plan
            // follows the latest limited-deal flag.
            if (((registry as State<*>).value as HomeUiState).isLimitedDealAvailable) {
                (storage as HomeNavigator).openPremium(PlanType.LIMITED_DEAL)
            } else {
                (storage as HomeNavigator).openPremium(PlanType.NORMAL)
            }
        }
        1 -> {
            // Share of the 56dp height still covered by the offset, clamped to 0..1
            val offset = registry as MutableFloatState
            var fraction = 1.0f
            // A zero offset returns 1 without converting dp. For example, if 56dp is 168px, an
            // offset of -84 gives (-84+168)/168 = 0.5, and -200 gives a negative value that is
            // clamped to 0.
            if (offset.floatValue != 0.0f) {
                val height = dpToPx(storage as Context, 56.0f)
                fraction = maxOf(minOf((offset.floatValue + height) / height, 1.0f), 0.0f)
            }
            fraction
        }
        // The callback runs first and focus is cleared after it; the branch yields the Unit
        // returned by clearFocus.
        2 -> {
            (storage as () -> Any?)()
            (registry as FocusManager).clearFocus()
        }
        3 -> {
            (storage as WalkthroughViewModel).uiState.update { (it as WalkthroughUiState).let { state -> WalkthroughUiState(state.walkthroughData, state.service, true) } }
            Analytics.instance().logEvent(
                "ONBOARD_WALKTHROUGH_CLICK_NEXT",
                bundleOf("step" to StringBuilder("step_").append((registry as PagerState).currentPage).toString())
            )
        }
        // Tags 4, 10 and 13 share one shape: the string goes to a repository extension, and the
        // resulting flow is wrapped in a PagingSourceFactory.
        4 -> (storage as PickerViewModel).repository
            .buildAlbumFlow(registry as String)
            .let(::PagingSourceFactory)
        5 -> (storage as (SnapAlbum) -> Any?)(registry as SnapAlbum)
        6 -> {
            val progress = registry as State<Float>
            // The callback fires only when progress equals exactly 1.0f; the current value is
            // returned in every case.
            if (progress.value == 1.0f) (storage as () -> Any?)()
            progress.value
        }
        7 -> (storage as (Any?) -> Any?)((registry as EraseResult).data)
        8 -> {
            val activity = storage as VideoEnhancerActivity
            val supportFragmentManager = activity.supportFragmentManager
            val videoUri = registry as Uri
            // The listener is registered under the key SaveResultBottomSheetFragment, with the
            // activity as lifecycle owner, before the sheet is shown. The URI is set on the
            // fragment before show as well.
            val listener = EnhancerActivityCallback(activity, 2)
            val fragment = SaveResultBottomSheetFragment()
            fragment.videoUri = videoUri
            supportFragmentManager.setFragmentResultListener(
                "SaveResultBottomSheetFragment",
                activity,
                listener
            )
            fragment.show(supportFragmentManager, null as String?)
        }
        9 -> {
            val videoContext = storage as Context
            val player = registry as BeforeAfterVideoSlider
            PlayerSelector(
                videoContext,
                ViewActionListener(player, 0),
                ViewActionListener(player, 0),
            )
        }
        10 -> (storage as VideoPickerViewModel).repository
            .getVideoList(registry as String)
            .let(::PagingSourceFactory)
        // parseColor throws IllegalArgumentException for an unrecognized color string; copy keeps
        // every other outline field and replaces only the color.
        11 -> (storage as EditorSubMenuOutlineView).run {
            updateOutline(
                appliedOutline.copy(color = Color.parseColor(registry as String))
            )
        }
        // Works like tag 11, but recolors the applied shadow.
        12 -> (storage as EditorSubMenuShadowView).run {
            updateShadow(
                appliedShadow.copy(color = Color.parseColor(registry as String))
            )
        }
        13 -> (storage as GalleryImagePickerViewModel).repository
            .buildAlbumFlow(registry as String)
            .let(::PagingSourceFactory)
        else -> (storage as BaseTemplateFragment).openEditor(registry as Template, false, false)
    }
}
