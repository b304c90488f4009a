package app.lifecycle

import android.view.View
import com.airbnb.epoxy.c0_2
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Epoxy holder that keeps its bound view and looks its child views up by id on first access.
 */
abstract class ViewBoundEpoxyModel : c0_2() {
    lateinit var view: View

    override fun a(view: View) {
        this.view = view
    }

    protected fun <V : View> viewBindingLazy(id: Int): ReadOnlyProperty<ViewBoundEpoxyModel, V> = LazyView(id)

    protected fun <V : View> lazyBinding(id: Int): ReadOnlyProperty<ViewBoundEpoxyModel, V> = LazyView(id)

    private class LazyView<V : View>(private val id: Int) : ReadOnlyProperty<ViewBoundEpoxyModel, V> {
        private var value: V? = null

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: ViewBoundEpoxyModel, property: KProperty<*>): V {
            // A missing view throws with the property name, so a wrong id fails on first access.
            return value ?: (thisRef.view.findViewById<View>(id) as V?
                ?: throw IllegalStateException("View ID $id for '${property.name}' not found."))
                .also { value = it }
        }
    }
}
