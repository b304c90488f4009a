package app.service.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.c0_2
import ixvelio.app.remove.R
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Holder of one service tile (R.layout.view_service): the bound view is the container, and the
 * title, icon and badge are looked up by id on first access.
 */
class ServiceViewHolder : c0_2() {
    @JvmField var container: View? = null

    @JvmField val titleDelegate: ReadOnlyProperty<ServiceViewHolder, TextView> = ChildView(R.id.tvTitle)
    @JvmField val iconDelegate: ReadOnlyProperty<ServiceViewHolder, ImageView> = ChildView(R.id.ivIcon)
    @JvmField val badgeDelegate: ReadOnlyProperty<ServiceViewHolder, TextView> = ChildView(R.id.tvBadge)

    val title: TextView by titleDelegate
    val icon: ImageView by iconDelegate
    val badge: TextView by badgeDelegate

    override fun a(view: View) {
        container = view
    }

    private class ChildView<V : View>(private val id: Int) : ReadOnlyProperty<ServiceViewHolder, V> {
        private var value: V? = null

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: ServiceViewHolder, property: KProperty<*>): V =
            value ?: (thisRef.container!!.findViewById<View>(id) as V).also { value = it }
    }

    companion object {
        /** The delegated properties in declaration order: title, icon, badge. */
        @JvmField val delegatedProperties: Array<KProperty<*>> =
            arrayOf(ServiceViewHolder::title, ServiceViewHolder::icon, ServiceViewHolder::badge)
    }
}
