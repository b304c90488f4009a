// Bridge: fp.q1_2 stands for kotlinx.serialization's StringSerializer (internal); b hands on to its descriptor.
package fp

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

object q1_2 {
    /** StringSerializer.descriptor */
    @JvmField val b: SerialDescriptor = String.serializer().descriptor
}
