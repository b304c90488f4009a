// Made-up name: kotlinsupport.NullChecks stands for kotlin.jvm.internal.Intrinsics' null checks; members hand on to it.
package kotlinsupport

import kotlin.jvm.internal.Intrinsics

object NullChecks {
    /** Intrinsics.checkNotNullParameter(value, paramName) */
    @JvmStatic fun checkParameterNotNull(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

    /** Intrinsics.checkNotNullExpressionValue(value, expression) */
    @JvmStatic fun checkExpressionNotNull(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    /** Intrinsics.checkNotNull(value) */
    @JvmStatic fun checkNotNull(value: Any?) = Intrinsics.checkNotNull(value)
}
