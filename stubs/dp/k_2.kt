// Bridge: dp.k_2 holds kotlinx.serialization's default descriptor-builder block (the `{}` that buildSerialDescriptor takes when none is given).
package dp

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

object k_2 {
    /** buildSerialDescriptor's default builderAction */
    @JvmField val d: ClassSerialDescriptorBuilder.() -> Unit = {}
}
