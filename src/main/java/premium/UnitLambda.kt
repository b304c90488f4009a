package premium

// Every instance does nothing; the kind only tells the instances apart.
class UnitLambda(kind: Int) : () -> Unit {
    override fun invoke() {}
    companion object {
        /**
         * Shared instances, so callers can pass a no-op without allocating one.
         */
        @JvmField val FIRST = UnitLambda(0)
        @JvmField val SECOND = UnitLambda(1)
        @JvmField val THIRD = UnitLambda(2)

        /** The shared no-op under the name Java callers use. */
        @JvmField val INSTANCE = FIRST
    }
}
