// Made-up name: runtime.Intrinsics stands for kotlin.jvm.internal.Intrinsics with kotlin.io.CloseableKt.closeFinally merged in
// (x/checkExpression = checkNotNullExpressionValue, y/checkParameter = checkNotNullParameter, C = closeFinally); members hand on to them.
package runtime

import java.io.Closeable

object Intrinsics {
    /** Intrinsics.areEqual */
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = kotlin.jvm.internal.Intrinsics.areEqual(first, second)

    /** Intrinsics.checkNotNullExpressionValue */
    @JvmStatic fun checkNotNullExpressionValue(value: Any?, expression: String) =
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)

    /** Intrinsics.checkNotNullExpressionValue, under its outlined name */
    @JvmStatic fun checkExpression(value: Any?, expression: String) =
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)

    /** Intrinsics.checkNotNullExpressionValue, under its obfuscated name */
    @JvmStatic fun x(value: Any?, expression: String) = kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)

    /** Intrinsics.checkNotNullParameter, under its outlined name */
    @JvmStatic fun checkParameter(value: Any?, paramName: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName)

    /** Intrinsics.checkNotNullParameter, under its obfuscated name */
    @JvmStatic fun y(value: Any?, paramName: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName)

    /** closeable.closeFinally(cause): closes it, adding a close failure to cause when there is one */
    @JvmStatic fun closeFinally(closeable: Closeable?, cause: Throwable?) = close(closeable, cause)

    /** closeFinally, under its obfuscated name */
    @JvmStatic fun C(closeable: Closeable?, cause: Throwable?) = close(closeable, cause)

    private fun close(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}
