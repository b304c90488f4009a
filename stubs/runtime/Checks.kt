// Made-up name: runtime.Checks stands for kotlin.jvm.internal.Intrinsics (null checks, areEqual) and kotlin.comparisons.compareValues; members hand on to them.
package runtime

import kotlin.jvm.internal.Intrinsics

object Checks {
    /** Intrinsics.areEqual */
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    /** Intrinsics.checkNotNull */
    @JvmStatic fun checkNotNull(value: Any?) = Intrinsics.checkNotNull(value)

    /** Intrinsics.checkNotNullParameter */
    @JvmStatic fun checkParameter(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

    /** Intrinsics.checkNotNullExpressionValue */
    @JvmStatic fun checkValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    /** Intrinsics.throwUninitializedPropertyAccessException */
    @JvmStatic fun throwUninitialized(propertyName: String) = Intrinsics.throwUninitializedPropertyAccessException(propertyName)

    /** compareValues(a, b) */
    @JvmStatic fun compareValues(first: Comparable<*>?, second: Comparable<*>?): Int = kotlin.comparisons.compareValues(first, second)
}
