package app.editor.ui

/** The view property a slide moves along; SlideAnimator matches it by ordinal (X, Y, Z). */
enum class TranslationAxis {
    X,
    Y,
    Z
}
