package callbacks

/**
 * A one-argument callback (the value handed over, e.g. a Play services task result or the clicked
 * item); callers invoke it with the value and ignore the result.
 */
interface BooleanCallback : (Any?) -> Unit
