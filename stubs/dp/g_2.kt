// Bridge: dp.g_2 stands for kotlinx.serialization.descriptors.SerialDescriptor, which the library hands out at run time (calls use its real members).
package dp

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
