// Bridge: ep.b_2 stands for kotlinx.serialization.encoding.CompositeEncoder: its members under their short names, which the real members hand on to.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
package ep

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.CompositeEncoder

interface b_2 : CompositeEncoder {
    /** endStructure */
    fun b(descriptor: SerialDescriptor)
    /** shouldEncodeElementDefault */
    fun F(descriptor: SerialDescriptor): Boolean
    /** encodeBooleanElement */
    fun l(descriptor: SerialDescriptor, index: Int, value: Boolean)
    /** encodeByteElement */
    fun f(descriptor: SerialDescriptor, index: Int, value: Byte)
    /** encodeShortElement */
    fun E(descriptor: SerialDescriptor, index: Int, value: Short)
    /** encodeCharElement */
    fun k(descriptor: SerialDescriptor, index: Int, value: Char)
    /** encodeIntElement */
    fun n(index: Int, value: Int, descriptor: SerialDescriptor)
    /** encodeLongElement */
    fun q(descriptor: SerialDescriptor, index: Int, value: Long)
    /** encodeFloatElement */
    fun e(descriptor: SerialDescriptor, index: Int, value: Float)
    /** encodeDoubleElement */
    fun x(descriptor: SerialDescriptor, index: Int, value: Double)
    /** encodeStringElement */
    fun j(index: Int, value: String, descriptor: SerialDescriptor)
    /** encodeInlineElement */
    fun i(descriptor: SerialDescriptor, index: Int): d_2
    /** encodeSerializableElement */
    fun <T> B(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T)
    /** encodeNullableSerializableElement */
    fun <T : Any> m(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T?)

    override fun endStructure(descriptor: SerialDescriptor) = b(descriptor)
    /**
     * The element index is dropped, so F sees only the descriptor and cannot answer per element,
     * unlike the library method, which receives both the descriptor and the index.
     */
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean = F(descriptor)
    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) = l(descriptor, index, value)
    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) = f(descriptor, index, value)
    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) = E(descriptor, index, value)
    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) = k(descriptor, index, value)
    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) = n(index, value, descriptor)
    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) = q(descriptor, index, value)
    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) = e(descriptor, index, value)
    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) = x(descriptor, index, value)
    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) = j(index, value, descriptor)
    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder = i(descriptor, index)
    override fun <T> encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T) =
        B(descriptor, index, serializer, value)
    override fun <T : Any> encodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T?) =
        m(descriptor, index, serializer, value)
}
