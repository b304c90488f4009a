// Made-up name: functions.BindingConsumer stands for the Kotlin function type (Any?) -> Unit (a one-argument callback).
package functions

typealias BindingConsumer = (Any?) -> Unit
