/*
 * Handles transform submenu events on EditorSubMenuTransformView, with operand choosing the
 * action: 1 and 0 flip vertically and horizontally, 2 rotates by 90, 3 resets to inputItem, and
 * any other value follows the on/off switch. Operands 0 to 3 turn the switch on before updating,
 * and 0 to 2 also log an analytics event naming the action. Every change goes through
 * updateItemAndNotify with a copied item.
 */
package pu

import android.os.Bundle
import analytics.Analytics
import itemcopy.copyWith as copy
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuTransformView

class TransformMenuListener(
    private val context: EditorSubMenuTransformView,
    private val operand: Int) :
    Function1<Any?, Unit> {
    public override fun invoke(input: Any?) {
        when (operand) {
            1 -> {
                context.binding.settings.switchOnOff.isChecked = true
                val item = context.item
                val transformInfo = item.transformInfo
                // isQuarterTurn decides which scale to negate: when it is false the vertical flip
                // negates scaleY, when true it negates scaleX, the reverse of the horizontal case
                // below; for example scaleY 1 becomes -1.
                EditorSubMenuTransformView.updateItemAndNotify(context, item.copy(transformInfo = if (!EditorSubMenuTransformView.isQuarterTurn(transformInfo.rotation)) transformInfo.copy(scaleY = -transformInfo.scaleY) else transformInfo.copy(scaleX = -transformInfo.scaleX)))
                Analytics.instance().logEvent("SNAP_BG_LAYER_EDITOR_TRANSFORM_CLICK_VERTICAL", Bundle())
            }

            0 -> {
                context.binding.settings.switchOnOff.isChecked = true
                val item = context.item
                val transformInfo = item.transformInfo
                // The horizontal flip negates scaleY when isQuarterTurn is true and scaleX
                // otherwise, so on an unrotated layer scaleX 1 becomes -1.
                EditorSubMenuTransformView.updateItemAndNotify(context, item.copy(transformInfo = if (EditorSubMenuTransformView.isQuarterTurn(transformInfo.rotation)) transformInfo.copy(scaleY = -transformInfo.scaleY) else transformInfo.copy(scaleX = -transformInfo.scaleX)))
                Analytics.instance().logEvent("SNAP_BG_LAYER_EDITOR_TRANSFORM_CLICK_HORIZONTAL", Bundle())
            }

            2 -> {
                context.binding.settings.switchOnOff.isChecked = true
                val rotation = context.item.transformInfo.rotation
                val item = context.item
                // Rotation just adds 90 with no wrapping, so 270 becomes 360.
                EditorSubMenuTransformView.updateItemAndNotify(context, item.copy(transformInfo = item.transformInfo.copy(rotation = rotation + 90)))
                Analytics.instance().logEvent("SNAP_BG_LAYER_EDITOR_TRANSFORM_CLICK_90DEG", Bundle())
            }

            3 -> {
                    context.binding.settings.switchOnOff.isChecked = true
                    EditorSubMenuTransformView.updateItemAndNotify(context, context.inputItem)
            }

            else -> {
                // Switching on restores the saved transform, switching off saves it and resets the layer
                if (context.binding.settings.switchOnOff.isChecked) {
                    EditorSubMenuTransformView.updateItemAndNotify(context, context.item.copy(transformInfo = context.savedTransformInfo))
                } else {
                    context.savedTransformInfo = context.item.transformInfo
                    EditorSubMenuTransformView.updateItemAndNotify(context, context.inputItem)
                }
            }
        }
    }
}
