package brush

/**
 * The touch gesture a pad is in: none, a one-finger stroke (TOUCH), or a multi-finger pan or
 * pinch (DRAG).
 */
enum class GestureMode {
    NONE,
    TOUCH,
    DRAG
}
