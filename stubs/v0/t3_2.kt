// Bridge: v0.t3_2 stands for a CompositionLocal (androidx.compose.runtime.StaticProvidableCompositionLocal), read with Composer.consume.
package v0

typealias t3_2 = androidx.compose.runtime.CompositionLocal<*>
