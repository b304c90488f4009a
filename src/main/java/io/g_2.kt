/*
 * Kotlin function reference to prepareType. It reports the owner, name and JVM signature for
 * reflection, and invoke casts the bound receiver to h_2 and calls its a.
 */
package io

import kotlin.jvm.internal.d0_2
import kotlin.jvm.internal.i_2

class g_2(arity: Int, receiver: Any?) : i_2(arity, receiver), (ko.e_2) -> Any? {

    override fun getOwner(): kotlin.reflect.KDeclarationContainer = d0_2.a.b(h_2::class.java)

    override val name: String
        get() = "prepareType"

    override fun getSignature(): String =
        "prepareType(Lorg/jetbrains/kotlin/types/model/KotlinTypeMarker;)Lorg/jetbrains/kotlin/types/UnwrappedType;"

    override fun invoke(p1: ko.e_2) = (receiver as h_2).a(p1)
}
