/*
 * Routes Epoxy model clicks to one of two behaviours picked by the integer kind given at
 * construction, casting the untyped owner and payload to what that behaviour needs. Kind 16 hands
 * the click to a background controller; kind 17 logs an analytics event for the tapped style, then
 * applies it through the activity's view model.
 */
package app.dispatch4

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.i1_2
import androidx.lifecycle.viewModelScope

import bf.a_2 as AnalyticsAccess

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import kotlinx.coroutines.launch

import ixvelio.app.remove.data.Effect
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundSelectionController
import ixvelio.app.remove.screen.restyle.RestyleActivity


/**
 * Shared callback object; [kind] selects which behaviour runs for [owner] and [payload].
 */
public class DispatchCallback(
    val kind: Int,
    val owner: Any?,
    val payload: Any?
) :
    OnModelClickListener<EpoxyModel<*>, Any?>, i1_2 {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(
        model: EpoxyModel<*>,
        parentView: Any?,
        clickedView: View,
        position: Int
    ) {
        // Kinds other than 16 and 17 ignore the click; a wrongly typed owner or payload throws
        // ClassCastException.
        when (kind) {
            16 -> BackgroundSelectionController.onBackgroundClicked(
                owner as BackgroundSelectionController, payload as String,
                model as ixvelio.app.remove.screen.removebg.editbackground.ColorItemViewModel,
                parentView as ixvelio.app.remove.screen.removebg.editbackground.ColorItemView,
                clickedView, position
            )
            17 -> {
                val styles = owner as List<Effect>
                val activity = payload as RestyleActivity
                val bundle = Bundle()
                // position indexes the style list directly and must be in range; position 2 picks
                // the third Effect.
                bundle.putAll(bundleOf("style_id" to (styles.toList()[position].styleId ?: "")))
                AnalyticsAccess.a().a.zzy("EDITOR_RESTYLE_CLICK_STYLE", bundle)
                val viewModel = activity.viewModel
                val styleId = styles.toList()[position].styleId ?: ""
                // Applying runs in the view model's scope, so it is cancelled when the view model
                // is cleared.
                viewModel.viewModelScope.launch { viewModel.applyStyle(styleId) }
            }
        }
    }

    override fun g(bundle: Bundle, requestKey: String) {
        when (kind) {
        }
    }
}
