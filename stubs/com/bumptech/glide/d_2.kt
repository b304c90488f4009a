// Bridge: com.bumptech.glide.d_2 stands for merged static helpers (kotlinx.serialization's BuiltinSerializersKt, kotlin.LazyKt, kotlin.jvm.JvmClassMappingKt); members hand on to them.
package com.bumptech.glide

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object d_2 {
    /** serializer.nullable */
    @JvmStatic fun V(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable

    /** lazy(initializer) */
    @JvmStatic fun j0(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)

    /** lazy(mode, initializer) */
    @JvmStatic fun i0(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = lazy(mode, initializer)

    /** kClass.java (JvmClassMappingKt.getJavaClass) */
    @JvmStatic fun O(kClass: kotlin.reflect.KClass<*>): Class<*> = kClass.java

    /** javaClass.kotlin (JvmClassMappingKt.getKotlinClass) */
    @JvmStatic fun U(javaClass: Class<*>): kotlin.reflect.KClass<*> = javaClass.kotlin
}
