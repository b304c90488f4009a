@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.EnumSerializer

/** The serializer of an enum class that carries no @Serializable: its constants by name under [serialName]. */
fun EnumTypeSerializer(values: Array<out Enum<*>>, serialName: String): KSerializer<*> =
    enumSerializerOf<AnyEnum>(serialName, values)

private fun <T : Enum<T>> enumSerializerOf(serialName: String, values: Array<out Enum<*>>): KSerializer<T> =
    enumSerializer(serialName, values as Array<T>)

private enum class AnyEnum

private fun <T : Enum<T>> enumSerializer(serialName: String, values: Array<T>): KSerializer<T> = EnumSerializer(serialName, values)
