package premium

import callbacks.BooleanCallback
import ixvelio.app.remove.screen.editor.customview.CallbackAdapter
import ixvelio.app.remove.screen.editor.customview.TemplateMenuItemView

/**
 * One-argument callbacks that take a switch index. Kind 8 (TemplateMenuItemView, a template without
 * a thumbnail URL): the thumbnail rendered to a file arrives as its Uri and is loaded into the
 * item's thumbnail view the way the item loads a thumbnail URL, reporting a failure to callback.
 */
class DialogCallback(private val kind: Int, private val owner: Any?, private val callback: Any?) : BooleanCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            8 -> {
                val view = owner as TemplateMenuItemView
                val imageView = view.binding.imageSecond
                val builder = x8.i_2(imageView.context)
                builder.c = value
                builder.g(imageView)
                builder.e = CallbackAdapter(1, callback as Function2<Any?, Any?, Any?>)
                view.disposable = m8.a_2.a(imageView.context).b(builder.a())
            }
        }
    }
}
