// Made-up name: callback.BindingSupplier stands for the Kotlin function type () -> Unit (a no-argument callback).
package callback

typealias BindingSupplier = () -> Unit
