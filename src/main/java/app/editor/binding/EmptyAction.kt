package app.editor.binding

/**
 * A shared no-op action returning Unit, for callers needing a () -> Any?.
 */
object EmptyAction : () -> Any? {
    override fun invoke(): Any? = Unit
}
