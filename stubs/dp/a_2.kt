// Bridge: dp.a_2 stands for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder, which the library hands in at run time (calls use its real members).
package dp

typealias a_2 = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
