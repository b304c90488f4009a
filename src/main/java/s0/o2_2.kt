package s0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.picker.state.UiState

/**
 * Composable lambda group the shrinker placed in package s0; kind 4 (z_2 kind 21) is the asset
 * picker's top-bar title: the selected album's name, empty when none is selected, as the image
 * and video pickers title their screens.
 */
class o2_2(private val state: State<*>, private val kind: Int) : (Any?, Any?) -> Any? {
    @Composable
    operator fun invoke() {
        Text((state.value as UiState).selectedAlbum?.albumName ?: "")
    }

    private val content: @Composable () -> Unit = { invoke() }

    /** Composes it when Compose calls the instance through its ComposableLambda (composer, changed). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (content as (Any?, Any?) -> Any?).invoke(composer, changed)
}
