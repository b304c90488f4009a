/*
 * Sets one outline field on an EditorSubMenuOutlineView from a float: execute 0 sets size and 1
 * sets blur, both truncated by toInt, so 7.9 becomes 7. Context is cast to
 * EditorSubMenuOutlineView, which throws ClassCastException for any other type.
 */
package pu

import a2.EventNameBuilder
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuOutlineView

class OutlineSizeAction(
    private val value: Float,
    private val execute: Int,
    private val context: Any) :
    Function0<Unit> {
    override fun invoke() {
        when (execute) {
            0 -> {
                (context as EditorSubMenuOutlineView).updateOutline((context as EditorSubMenuOutlineView).appliedOutline.copy(size = value.toInt()))
            }

            1 -> {
                (context as EditorSubMenuOutlineView).updateOutline((context as EditorSubMenuOutlineView).appliedOutline.copy(blur = value.toInt()))
            }

            else -> {
                EventNameBuilder.throwOnFailure(context)
                EventNameBuilder.throwOnFailure(context)
            }
        }
    }
}
