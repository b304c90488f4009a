package app.picker.state

/**
 * Both branches cast the player, so a player of another type throws here.
 */
internal class PlayerControlAction(
    private val player: androidx.media3.exoplayer.ExoPlayer,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // kind 0 starts playback, any other kind pauses it
        when (kind) {
            0 -> (player as androidx.media3.common.BasePlayer).play()
            else -> (player as androidx.media3.common.BasePlayer).pause()
        }
    }
}
