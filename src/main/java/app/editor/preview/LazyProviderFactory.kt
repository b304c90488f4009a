/*
 * Gives SharedInstance.INSTANCE for kind 0 and otherwise a new FreshInstance per call; the
 * companion fields hold both factories.
 */
package app.editor.preview

class LazyProviderFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> SharedInstance.INSTANCE
        else -> FreshInstance()
    }

    companion object {
        @JvmField
        val emptyProvider = LazyProviderFactory(0)

        @JvmField
        val newInstanceProvider = LazyProviderFactory(1)
    }
}
