// Bridge: cp.b_2 stands for kotlinx.serialization.SerializationStrategy (what serializes a value).
package cp

typealias b_2<T> = kotlinx.serialization.SerializationStrategy<T>
