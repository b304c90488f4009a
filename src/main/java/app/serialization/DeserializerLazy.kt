/*
 * Wraps a deferred decode as a zero-argument lambda: invoking it reads the value for key from
 * receiver, and mode decides whether a null marker is checked first.
 */
package app.serialization

import app.lookup.Deserializer
import common.SerializationSupport
import decoding.decodeValue
import kotlin.jvm.internal.Lambda

class DeserializerLazy(val receiver: SerializableHolder, val key: Deserializer, val previousValue: Any?, val mode: Int) :
    Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            // Decodes only when the next value is not marked as null
            0 -> if (receiver.hasNonNullValue()) {
                // receiver must also be a SerializationSupport, or this cast throws
                // ClassCastException.
                decodeValue(receiver as SerializationSupport, key)
            } else null
            else -> decodeValue(receiver as SerializationSupport, key)
        }
    }
}
