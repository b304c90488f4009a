// Bridge: cp.b_2 stands for kotlinx.serialization.KSerializer (a value's serializer).
package cp

typealias b_2<T> = kotlinx.serialization.KSerializer<T>
