// Bridge: checks.Checks stands for kotlin.jvm.internal.Intrinsics null checks; members hand on to it.
package checks

object Checks {
    /** Intrinsics.checkNotNull(value): throws NullPointerException when value is null. */
    @JvmStatic fun verify(value: Any?) = kotlin.jvm.internal.Intrinsics.checkNotNull(value)
}
