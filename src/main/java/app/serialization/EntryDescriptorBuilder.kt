/*
 * Builds a two-element serial descriptor from two serializers, acting as a one-argument lambda
 * that receives the SerialDescriptorBuilder and returns Unit.
 */
package app.serialization

import app.lookup.Serializer
import descriptors.SerialDescriptorBuilder
import kotlin.jvm.internal.Lambda

class EntryDescriptorBuilder(val primary: Serializer, val secondary: Serializer, val mode: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        // The argument must be a SerialDescriptorBuilder; any other type makes the cast throw.
        buildDescriptor(p0 as SerialDescriptorBuilder)
        return Unit
    }

    // Mode 0 describes a map entry, any other mode a pair
    fun buildDescriptor(builder: SerialDescriptorBuilder) {
        when (mode) {
            0 -> {
                // Element order matters: primary is added first at index 0 and secondary at index
                // 1.
                builder.element("key", primary.descriptor)
                builder.element("value", secondary.descriptor)
            }
            else -> {
                builder.element("first", primary.descriptor)
                builder.element("second", secondary.descriptor)
            }
        }
    }
}
