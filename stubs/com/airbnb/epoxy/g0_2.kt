// Bridge: com.airbnb.epoxy.g0_2 stands for com.airbnb.epoxy.EpoxyModel; the obfuscated members hand on to the real ones.
package com.airbnb.epoxy

import android.view.View
import android.view.ViewGroup

abstract class g0_2<T : Any> : EpoxyModel<T>() {
    /** getDefaultLayout(). */
    open fun i(): Int = 0

    /**
     * The library leaves getDefaultLayout abstract; here it gives 0 unless a subclass overrides i.
     */
    override fun getDefaultLayout(): Int = i()

    /** getViewType(). */
    open fun k(): Int = super.getViewType()

    override fun getViewType(): Int = k()

    /** buildView(parent). */
    open fun h(parent: ViewGroup): View = super.buildView(parent)

    override fun buildView(parent: ViewGroup): View = h(parent)

    /** bind(view). */
    open fun f(view: T) = super.bind(view)

    override fun bind(view: T) = f(view)

    /** bind(view, previouslyBoundModel). */
    open fun e(previousModel: g0_2<*>, view: T) = f(view)

    override fun bind(view: T, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel is g0_2<*>) e(previouslyBoundModel, view) else f(view)
    }

    /** unbind(view). */
    open fun t(view: T) = super.unbind(view)

    override fun unbind(view: T) = t(view)

    /** getSpanSize(totalSpanCount, position, itemCount). */
    open fun j(totalSpanCount: Int): Int = 1

    /**
     * Position and itemCount are dropped, so overrides of j see only totalSpanCount; the library
     * hands on all three.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = j(totalSpanCount)

    /** id(long). */
    open fun l(id: Long): g0_2<T> {
        super.id(id)
        return this
    }

    override fun id(id: Long): EpoxyModel<T> = l(id)

    /** addTo(controller). */
    open fun c(controller: EpoxyController) = super.addTo(controller)

    override fun addTo(controller: EpoxyController) = c(controller)

    /** addWithDebugValidation(controller). */
    fun d(controller: EpoxyController) = addWithDebugValidation(controller)

    /** validateStateHasNotChangedSinceAdded(descriptionOfChange, modelPosition). */
    fun u(position: Int, descriptionOfChange: String) = validateStateHasNotChangedSinceAdded(descriptionOfChange, position)

    /** GeneratedModel.handlePreBind, for subclasses that implement o0. */
    @Suppress("UNCHECKED_CAST")
    open fun handlePreBind(holder: EpoxyViewHolder, objectToBind: T, position: Int) {
        (this as? o0<T>)?.a(objectToBind, position)
    }

    /** GeneratedModel.handlePostBind, for subclasses that implement o0. */
    @Suppress("UNCHECKED_CAST")
    open fun handlePostBind(objectToBind: T, position: Int) {
        (this as? o0<T>)?.b(position, objectToBind)
    }
}
