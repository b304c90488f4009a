// Bridge: dp.h_2 stands for kotlinx.serialization's SerialDescriptorImpl (internal), seen through its public interface SerialDescriptor (calls use its real members).
package dp

typealias h_2 = kotlinx.serialization.descriptors.SerialDescriptor
