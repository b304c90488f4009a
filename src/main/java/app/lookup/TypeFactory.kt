/*
 * Builds a KSerializer for a class from its list of type arguments. p3.b_2.U0 produces serializers
 * for the arguments and must not return null, and p3.b_2.F0 combines them with the class. Kind 1
 * also passes a non-null result to com.bumptech.glide.d_2.V, and a null result stays null in both
 * kinds.
 */
package app.lookup

import kotlin.jvm.internal.Lambda

// Two-argument factory from a class and its type arguments; kind 1 wraps the result.
class TypeFactory(
    val kind: Int,
) :
    Lambda<Any?>(2),
    (Any?, Any?) -> Any? {
    fun create(
        clazz: kotlin.reflect.KClass<*>,
        types: List<*>,
    ): kotlinx.serialization.KSerializer<*>? =
        when (kind) {
            0 -> {
                val serializers = p3.b_2.U0(ip.b_2.a, types, true)!!
                p3.b_2.F0(clazz, types, serializers)
            }
            else -> {
                val serializers = p3.b_2.U0(ip.b_2.a, types, true)!!
                val serializer = p3.b_2.F0(clazz, types, serializers)
                if (serializer != null) com.bumptech.glide.d_2.V(serializer) else null
            }
        }

    /**
     * Both arguments are cast, so an input that is not a KClass or not a List throws
     * ClassCastException.
     */
    override fun invoke(
        clazz: Any?,
        types: Any?,
    ): Any? = create(clazz as kotlin.reflect.KClass<*>, types as List<*>)

    /**
     * Shared instances for kinds 0 and 1, so callers need not create their own factory.
     */
    companion object {
        @JvmField
        val SERIALIZER_FACTORY = TypeFactory(0)

        @JvmField
        val NULLABLE_SERIALIZER_FACTORY = TypeFactory(1)
    }
}
