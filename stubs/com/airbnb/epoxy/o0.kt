// Bridge: com.airbnb.epoxy.o0 stands for com.airbnb.epoxy.GeneratedModel; a = handlePreBind, b = handlePostBind (g0_2 hands them on).
package com.airbnb.epoxy

interface o0<T> : GeneratedModel<T> {
    /** handlePreBind(holder, view, position) without the holder. */
    fun a(view: T, position: Int)

    /** handlePostBind(view, position). */
    fun b(position: Int, view: T)
}
