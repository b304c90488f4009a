package app.passport.screens

import android.view.View
import androidx.lifecycle.viewModelScope
import app.holder2.RestyleViewModel
import com.airbnb.epoxy.EpoxyController
import ixvelio.app.remove.data.Effect
import ixvelio.app.remove.screen.restyle.RestyleActivity
import kotlinx.coroutines.launch

/**
 * Model builder of an epoxy list, handed to EpoxyRecyclerView.withModels; kind picks the list.
 * Kind 4 (k0.SwitchingCollector, restyle screen): one restyle item per style, the selected style
 * highlighted; a tap restyles the image with that style.
 */
class HomeActionCallback(
    private val items: List<*>,
    private val selected: String?,
    private val target: Any,
    private val kind: Int,
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        when (kind) {
            else -> {
                val activity = target as RestyleActivity
                for (item in items) {
                    val style = item as Effect
                    val styleId = style.styleId ?: continue
                    val model = RestyleViewModel()
                    model.id(styleId)
                    model.styleThumbnail = style.thumbnailUrl
                    model.label = style.name
                    model.selected = styleId == selected
                    model.clickListener = View.OnClickListener {
                        activity.viewModel.viewModelScope.launch { activity.viewModel.applyStyle(styleId) }
                    }
                    model.addTo(controller)
                }
            }
        }
    }
}
