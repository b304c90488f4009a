package app.picker.state

/**
 * Both branches cast the player, so a player of another type throws here.
 */
internal class PlayerControlAction(
    private val player: i5.q_2,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // kind 0 starts playback, any other kind pauses it
        when (kind) {
            0 -> (player as b5.i_2).play()
            else -> (player as b5.i_2).pause()
        }
    }
}
