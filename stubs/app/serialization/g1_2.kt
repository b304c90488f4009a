// Bridge: app.serialization.g1_2 stands for kotlinx.serialization.descriptors.SerialDescriptor, which the library hands out at run time (calls use its real members).
package app.serialization

typealias g1_2 = kotlinx.serialization.descriptors.SerialDescriptor
