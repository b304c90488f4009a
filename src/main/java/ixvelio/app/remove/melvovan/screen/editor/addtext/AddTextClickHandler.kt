/*
 * Turns clicks in the add-text dialog into actions on an AddTextDialogFragment. One handler is
 * built per control with a fixed kind, and because it is a plain (Any) -> Unit it can be given to
 * view listeners and to the style list controllers alike. invoke casts its argument according to
 * the kind and passes it to onClick or onStyleClick, which branch on the same kind again. Each
 * branch changes the editor state or closes the dialog, and most also log an analytics event.
 */
package ixvelio.app.remove.melvovan.screen.editor.addtext

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import analytics.Analytics
import app.fragment.FragmentResultSender
import sd.Li.cZzbztsphk
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem
import app.ui.util.showKeyboard

class AddTextClickHandler(
    private val fragment: AddTextDialogFragment,
    private val kind: Int
) : (Any) -> Unit {

    /**
     * Kinds 0 to 5 come from views, and kinds 6 and 7 come from the short style list and the full
     * style grid.
     */
    companion object {
        const val KIND_CANCEL = 0
        const val KIND_DONE = 1
        const val KIND_CLOSE_KEYBOARD = 2
        const val KIND_GRAVITY_CENTER = 3
        const val KIND_GRAVITY_START = 4
        const val KIND_GRAVITY_END = 5
        const val KIND_STYLE = 6
        const val KIND_ALL_STYLES = 7
    }

    /**
     * The argument must match the kind: a View for kinds 0 to 5 and a TextItem otherwise, or the
     * cast throws ClassCastException. Any kind above 6 is handled as KIND_ALL_STYLES.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            KIND_CANCEL -> onClick(p1 as View)
            KIND_DONE -> onClick(p1 as View)
            KIND_CLOSE_KEYBOARD -> onClick(p1 as View)
            KIND_GRAVITY_CENTER -> onClick(p1 as View)
            KIND_GRAVITY_START -> onClick(p1 as View)
            KIND_GRAVITY_END -> onClick(p1 as View)
            KIND_STYLE -> onStyleClick(p1 as TextItem)
            else -> onStyleClick(p1 as TextItem)
        }
    }

    private fun onClick(v: View) {
        when (kind) {
            KIND_CANCEL -> {
                fragment.dismissAllowingStateLoss()
                Analytics.get().logEvent("SNAP_BG_TEXT_EDITOR_CLICK_CANCEL", Bundle())
            }

            KIND_DONE -> {
                // The result starts from the selected style, then takes the text, size and gravity
                // the editor shows right now, so the typed text and any later style changes are
                // both kept.
                val textItem = fragment.selectedStyle.copy(
                    text = fragment.getEditText().text.toString(),
                    textSize = fragment.binding.sliderTextSize.value,
                    gravity = fragment.getEditText().gravity,
                )
                // The result is sent under request key AddTextDialogFragment, with the item stored
                // under cZzbztsphk.PlqIC. The event is logged after that, and the dialog is
                // dismissed last.
                FragmentResultSender.send(
                    bundleOf(cZzbztsphk.PlqIC to textItem),
                    "AddTextDialogFragment",
                    fragment
                )
                Analytics.get().logEvent(
                    "SNAP_BG_TEXT_EDITOR_CLICK_DONE",
                    bundleOf(
                        "style_id" to textItem.id,
                        "text_size" to textItem.textSize
                    )
                )
                fragment.dismissAllowingStateLoss()
            }

            KIND_CLOSE_KEYBOARD -> {
                // Enables the field again after showAllStyles disabled it, so it can take focus
                // and bring the keyboard back.
                AddTextDialogFragment.Companion.run {
                    fragment.getEditText().isEnabled = true
                    fragment.getEditText().requestFocus()
                    fragment.getEditText().showKeyboard()
                }
            }

            KIND_GRAVITY_CENTER -> {
                AddTextDialogFragment.Companion.run {
                    fragment.setGravityAlignment(Gravity.CENTER)
                }
                Analytics.get().logEvent("SNAP_BG_TEXT_EDITOR_CLICK_ALIGN", bundleOf("position" to "center"))
            }

            KIND_GRAVITY_START -> {
                AddTextDialogFragment.Companion.run {
                    fragment.setGravityAlignment(Gravity.START)
                }
                Analytics.get().logEvent("SNAP_BG_TEXT_EDITOR_CLICK_ALIGN", bundleOf("position" to "left"))
            }

            else -> {
                // Only KIND_GRAVITY_END reaches this branch, because invoke sends just kinds 0 to
                // 5 to onClick.
                AddTextDialogFragment.Companion.run {
                    fragment.setGravityAlignment(Gravity.END)
                }
                Analytics.get().logEvent("SNAP_BG_TEXT_EDITOR_CLICK_ALIGN", bundleOf("position" to "right"))
            }
        }
    }


    /**
     * Both list kinds apply the item in the same way. Only the event name differs, which tells the
     * short list apart from the full grid.
     */
    private fun onStyleClick(item: TextItem) {
        when (kind) {
            KIND_STYLE -> {
                AddTextDialogFragment.applyStyle(fragment, item)
                Analytics.get().logEvent(
                    "SNAP_BG_TEXT_EDITOR_CLICK_TEXT_STYLE",
                    bundleOf("text_style_id" to item.id)
                )
            }

            else -> {
                AddTextDialogFragment.applyStyle(fragment, item)
                Analytics.get().logEvent(
                    "SNAP_BG_TEXT_EDITOR_ALL_STYLE_CLICK_STYLE",
                    bundleOf("text_style_id" to item.id)
                )
            }
        }
    }

}
