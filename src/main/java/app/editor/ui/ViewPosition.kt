package app.editor.ui

import android.view.View

/**
 * Edge an overlay slides in from: axis is the translation it moves along and hiddenOffset the
 * translation that puts the view just past that edge.
 */
enum class ViewPosition(@JvmField val axis: TranslationAxis) {
    TOP(TranslationAxis.Y),
    BOTTOM(TranslationAxis.Y),
    START(TranslationAxis.X),
    END(TranslationAxis.X);

    fun hiddenOffset(view: View): Float {
        val parent = view.parent as? View
        return when (this) {
            TOP -> -view.bottom.toFloat()
            BOTTOM -> ((parent?.height ?: view.bottom) - view.top).toFloat()
            START -> -view.right.toFloat()
            END -> ((parent?.width ?: view.right) - view.left).toFloat()
        }
    }
}
