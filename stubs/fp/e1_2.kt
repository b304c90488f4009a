// Bridge: fp.e1_2 stands for kotlinx.serialization's PluginGeneratedSerialDescriptor, seen through its public interface SerialDescriptor (calls use its real members).
package fp

typealias e1_2 = kotlinx.serialization.descriptors.SerialDescriptor
