package jr

/** An action a snack message runs at one point of its life (shown, auto-dismissed, closed). */
fun interface MessageAction {
    fun onEvent()
}
