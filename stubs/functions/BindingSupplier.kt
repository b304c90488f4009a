// Made-up name: functions.BindingSupplier stands for the Kotlin function type () -> Unit (a no-argument callback).
package functions

typealias BindingSupplier = () -> Unit
