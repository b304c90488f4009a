/*
 * Renders AnimeEffect styles as an Epoxy list and routes taps to the AiArt activity. Setting
 * styles, selectedStyle or callbacks requests a model rebuild, so the activity just assigns them
 * from each state. A tap either selects the style in the view model or, for a premium style
 * without a subscription, opens the premium plan screen.
 */
package ixvelio.app.remove.screen.aiart

import android.view.View
import com.airbnb.epoxy.EpoxyController
import util.orFalse
import kotlin.properties.Delegates
import app.lifecycle.IxveLioPrefs
import ixvelio.app.remove.data.AnimeEffect
import ixvelio.app.remove.screen.premium.PremiumPlanActivity

class AiArtStyleEpoxyController : EpoxyController() {
    var styles: List<AnimeEffect> by Delegates.observable(emptyList()) { _, _, _ -> requestModelBuild() }
    var selectedStyle: String? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }
    var callbacks: AiArtEvent? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }

    override fun buildModels() {
        styles.forEach { style ->
            val model = AiArtStyleItemViewModel()
            // The style id keys each model and decides which one is marked selected.
            model.id(style.styleId)
            model.style(style)
            model.itemSelected(selectedStyle == style.styleId)
            model.clickListener(View.OnClickListener { view ->
                onStyleClicked(this, style, view)
            })
            add(model)
        }
    }

    interface Callbacks

    companion object {
        fun onStyleClicked(controller: AiArtStyleEpoxyController, style: AnimeEffect, view: View?) {
            val callbacks = controller.callbacks
            if (callbacks != null) {
                // The callbacks must be an AiArtActivityHolder, or this cast fails; null callbacks
                // make taps do nothing.
                val callback = callbacks as AiArtActivityHolder
                // A null isPremium counts as free.
                val isPremium = style.isPremium.orFalse()
                val activity = callback.activity
                if (!isPremium || IxveLioPrefs.hasActiveSubscription()) {
                    activity.viewModel.selectStyle(style)
                } else {
                    activity.premiumLauncher.launch(
                        PremiumPlanActivity.newIntent(activity, "select_anime_effect")
                    )
                }
            }
        }
    }
}
