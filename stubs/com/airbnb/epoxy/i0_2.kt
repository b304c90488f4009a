// Bridge: com.airbnb.epoxy.i0_2 stands for com.airbnb.epoxy.EpoxyModelWithHolder (w = createNewHolder,
// v = bind(holder)). It extends g0_2 as the app's models do, so it makes and keeps the holder of each
// view itself and hands that holder, not the view, to bind/unbind.
package com.airbnb.epoxy

import android.view.View
import java.util.WeakHashMap

abstract class i0_2 : g0_2<Any>() {
    /** createNewHolder(parent). */
    abstract fun w(): EpoxyHolder

    /** bind(holder); models declare it with either holder type. */
    open fun v(holder: EpoxyHolder) = f(holder)

    open fun v(holder: c0_2) = f(holder)

    private fun holderOf(view: Any): Any {
        if (view !is View) return view
        return holders.getOrPut(view) { w().also { it.bindView(view) } }
    }

    override fun bind(view: Any) = f(holderOf(view))

    override fun bind(view: Any, previouslyBoundModel: EpoxyModel<*>) = f(holderOf(view))

    override fun bind(view: Any, payloads: MutableList<Any>) = f(holderOf(view))

    override fun unbind(view: Any) = t(holderOf(view))

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: Any, position: Int) =
        super.handlePreBind(holder, holderOf(objectToBind), position)

    override fun handlePostBind(objectToBind: Any, position: Int) =
        super.handlePostBind(holderOf(objectToBind), position)

    private companion object {
        val holders = WeakHashMap<View, EpoxyHolder>()
    }
}
