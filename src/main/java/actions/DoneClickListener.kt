package actions

import android.view.View
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuOutlineView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuShadowView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuTransformView

/**
 * Done button of a layer sub-menu: hands the sub-menu's on/off switch state to listener. Kind 23 is
 * the outline menu, 24 the shadow menu, 25 the transform menu.
 */
class DoneClickListener(
    private val kind: Int,
    private val listener: (Boolean) -> Unit,
    private val menu: View,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            23 -> listener((menu as EditorSubMenuOutlineView).binding.settings.switchOnOff.isChecked)
            24 -> listener((menu as EditorSubMenuShadowView).binding.settings.switchOnOff.isChecked)
            else -> listener((menu as EditorSubMenuTransformView).binding.settings.switchOnOff.isChecked)
        }
    }
}
