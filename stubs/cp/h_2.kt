// Bridge: cp.h_2 stands for kotlinx.serialization.SerializationException.
package cp

typealias h_2 = kotlinx.serialization.SerializationException
