package app.picker.state

import android.content.Context
import androidx.media3.ui.PlayerView
import app.compose.DisposableAction

internal class PlayerViewFactory(
    private val player: androidx.media3.exoplayer.ExoPlayer,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(context: Any?): Any {
        // kind 0 builds the disposal result for the player, any other kind the player view
        return when (kind) {
            // The player and the value 11 are passed to DisposableAction as they stand.
            0 -> DisposableAction(player, 11)
            else -> PlayerView(context as Context, null).apply {
                // Hides the built-in controls, so playback is driven only by the code below and
                // elsewhere.
                useController = false
                // The qualified this refers to the factory's player, not the view's own property.
                // The player is attached before the call that follows.
                this.player = this@PlayerViewFactory.player
                (this@PlayerViewFactory.player as androidx.media3.common.BasePlayer).play()
            }
        }
    }
}
