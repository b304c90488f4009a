// Bridge: ep.b_2 stands for kotlinx.serialization.encoding.CompositeEncoder: its members under their short names, which the real members hand on to.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
package ep

import dp.g_2
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.CompositeEncoder

interface b_2 : CompositeEncoder {
    /** endStructure */
    fun b(descriptor: g_2)
    /** shouldEncodeElementDefault */
    fun F(descriptor: g_2): Boolean
    /** encodeBooleanElement */
    fun l(descriptor: g_2, index: Int, value: Boolean)
    /** encodeByteElement */
    fun f(descriptor: g_2, index: Int, value: Byte)
    /** encodeShortElement */
    fun E(descriptor: g_2, index: Int, value: Short)
    /** encodeCharElement */
    fun k(descriptor: g_2, index: Int, value: Char)
    /** encodeIntElement */
    fun n(index: Int, value: Int, descriptor: g_2)
    /** encodeLongElement */
    fun q(descriptor: g_2, index: Int, value: Long)
    /** encodeFloatElement */
    fun e(descriptor: g_2, index: Int, value: Float)
    /** encodeDoubleElement */
    fun x(descriptor: g_2, index: Int, value: Double)
    /** encodeStringElement */
    fun j(index: Int, value: String, descriptor: g_2)
    /** encodeInlineElement */
    fun i(descriptor: g_2, index: Int): d_2
    /** encodeSerializableElement */
    fun <T> B(descriptor: g_2, index: Int, serializer: cp.b_2<T>, value: T)
    /** encodeNullableSerializableElement */
    fun <T : Any> m(descriptor: g_2, index: Int, serializer: cp.b_2<T>, value: T?)

    override fun endStructure(descriptor: g_2) = b(descriptor)
    override fun shouldEncodeElementDefault(descriptor: g_2, index: Int): Boolean = F(descriptor)
    override fun encodeBooleanElement(descriptor: g_2, index: Int, value: Boolean) = l(descriptor, index, value)
    override fun encodeByteElement(descriptor: g_2, index: Int, value: Byte) = f(descriptor, index, value)
    override fun encodeShortElement(descriptor: g_2, index: Int, value: Short) = E(descriptor, index, value)
    override fun encodeCharElement(descriptor: g_2, index: Int, value: Char) = k(descriptor, index, value)
    override fun encodeIntElement(descriptor: g_2, index: Int, value: Int) = n(index, value, descriptor)
    override fun encodeLongElement(descriptor: g_2, index: Int, value: Long) = q(descriptor, index, value)
    override fun encodeFloatElement(descriptor: g_2, index: Int, value: Float) = e(descriptor, index, value)
    override fun encodeDoubleElement(descriptor: g_2, index: Int, value: Double) = x(descriptor, index, value)
    override fun encodeStringElement(descriptor: g_2, index: Int, value: String) = j(index, value, descriptor)
    override fun encodeInlineElement(descriptor: g_2, index: Int): Encoder = i(descriptor, index)
    override fun <T> encodeSerializableElement(descriptor: g_2, index: Int, serializer: SerializationStrategy<T>, value: T) =
        B(descriptor, index, serializer, value)
    override fun <T : Any> encodeNullableSerializableElement(descriptor: g_2, index: Int, serializer: SerializationStrategy<T>, value: T?) =
        m(descriptor, index, serializer, value)
}
