// Made-up name: app.function.BooleanCallback stands for the Kotlin function type (Any?) -> Unit (a one-argument callback).
package app.function

typealias BooleanCallback = (Any?) -> Unit
