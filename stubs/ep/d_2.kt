// Bridge: ep.d_2 stands for kotlinx.serialization.encoding.Encoder: its members under their short names, which the real members hand on to.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
package ep

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

interface d_2 : Encoder {
    /** encodeNotNullMark */
    fun A()
    /** encodeNull */
    fun r()
    /** encodeBoolean */
    fun u(value: Boolean)
    /** encodeByte */
    fun h(value: Byte)
    /** encodeShort */
    fun t(value: Short)
    /** encodeChar */
    fun y(value: Char)
    /** encodeInt */
    fun C(value: Int)
    /** encodeLong */
    fun o(value: Long)
    /** encodeFloat */
    fun w(value: Float)
    /** encodeDouble */
    fun g(value: Double)
    /** encodeString */
    fun G(value: String)
    /** encodeEnum */
    fun v(enumDescriptor: SerialDescriptor, index: Int)
    /** encodeInline */
    fun D(descriptor: SerialDescriptor): d_2
    /** beginStructure */
    fun a(descriptor: SerialDescriptor): b_2
    /** beginCollection */
    fun p(descriptor: SerialDescriptor): b_2
    /** encodeSerializableValue */
    fun <T> z(serializer: SerializationStrategy<T>, value: T)

    override fun encodeNotNullMark() = A()
    override fun encodeNull() = r()
    override fun encodeBoolean(value: Boolean) = u(value)
    override fun encodeByte(value: Byte) = h(value)
    override fun encodeShort(value: Short) = t(value)
    override fun encodeChar(value: Char) = y(value)
    override fun encodeInt(value: Int) = C(value)
    override fun encodeLong(value: Long) = o(value)
    override fun encodeFloat(value: Float) = w(value)
    override fun encodeDouble(value: Double) = g(value)
    override fun encodeString(value: String) = G(value)
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = v(enumDescriptor, index)
    override fun encodeInline(descriptor: SerialDescriptor): Encoder = D(descriptor)
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder = a(descriptor)
    /**
     * collectionSize is dropped before p, so an implementation of p never sees the size, whereas
     * the library method receives it.
     */
    override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder = p(descriptor)
    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) = z(serializer, value)
}
