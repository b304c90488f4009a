// Bridge: jm.d_2 stands for kotlin.reflect.KClass (values come straight from Kotlin).
package jm

typealias d_2 = kotlin.reflect.KClass<*>
