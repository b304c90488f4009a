/*
 * A two-argument lambda that, for every kind, looks up viewId in the holder's view. When
 * findViewById returns null, it throws IllegalStateException naming both the id and the property.
 */
package app.passport.screens

import android.view.View
import app.lifecycle.ViewBoundEpoxyModel
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

class ViewIdProperty(
    val viewId: Int,
    val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            else -> findView(p1 as ViewBoundEpoxyModel, p2 as KProperty<*>)
        }
    }

    private fun findView(holder: ViewBoundEpoxyModel, prop: KProperty<*>): View {
        return holder.view.findViewById<View>(viewId) ?: throw IllegalStateException(
            "View ID $viewId for '${prop.name}' not found."
        )
    }
}
