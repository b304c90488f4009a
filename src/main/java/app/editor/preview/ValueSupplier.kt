/*
 * Kind 0 wraps value in a new IntHolder, and other kinds return it boxed.
 */
package app.editor.preview

class ValueSupplier(val value: Int, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> IntHolder(value)
        else -> value
    }
}
