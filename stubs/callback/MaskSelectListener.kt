// Made-up name: callback.MaskSelectListener stands for the Kotlin function type (String, Boolean) -> Unit (mask id, selected).
package callback

typealias MaskSelectListener = (String, Boolean) -> Unit
