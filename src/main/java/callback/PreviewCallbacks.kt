package callback

/** Callback of two values (e.g. the clicked view and the layer id of the preview's more button). */
typealias Function2 = (Any?, Any?) -> Unit

/** Callback of one value (e.g. the layer id to delete, the layer view to edit). */
typealias BooleanCallback = (Any) -> Unit

/** Callback the preview calls with the layer view it transformed. */
typealias TransformCallback = (Any) -> Unit
