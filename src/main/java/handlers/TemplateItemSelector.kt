package handlers

import app.background.EditorEventHandler
import ixvelio.app.remove.melvovan.screen.home.list.TemplateItem
import ixvelio.app.remove.screen.editor.customview.EditorMenuCallback
import ixvelio.app.remove.screen.editor.customview.TemplateMenuView

/**
 * Item callbacks chosen by kind. Kind 28 (the only one callers use): a template picked in the
 * editor's template menu is applied by the editor. Nothing happens while a link of the chain from
 * the menu to the editor is missing.
 */
class TemplateItemSelector(private val target: Any, private val kind: Int) : (TemplateItem, Int) -> Unit {
    override fun invoke(item: TemplateItem, position: Int) {
        val host = (target as TemplateMenuView).callbacks ?: return
        val listener = (host as EditorMenuCallback).menuView.callbacks ?: return
        (listener as EditorEventHandler).editor.applyTemplate(item.template)
    }
}
