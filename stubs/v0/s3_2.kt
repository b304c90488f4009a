// Bridge: v0.s3_2 stands for androidx.compose.runtime.State.
package v0

typealias s3_2<T> = androidx.compose.runtime.State<T>
