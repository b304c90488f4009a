package app.imageedit

/** Touch state of an editor view: no touch, a one-finger drawing touch, or a two-finger drag. */
enum class TouchMode {
    NONE,
    TOUCH,
    DRAG,
}
