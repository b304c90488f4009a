// Made-up name: app.function.SimpleCallback stands for the Kotlin function type () -> Unit (a click callback).
package app.function

typealias SimpleCallback = () -> Unit
