// Bridge: gk.Intrinsics is kotlin.jvm.internal.Intrinsics with coroutine helpers merged in, under a made-up name; members hand on to the real calls.
package gk

import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards each check to kotlin.jvm.internal.Intrinsics through an extra call frame, so a thrown
 * error keeps a gk.Intrinsics frame at the top of its trace, unlike the real calls, whose traces
 * start at the calling code.
 */
object Intrinsics {
    /** Intrinsics.checkNotNullParameter */
    @JvmStatic fun checkParameter(value: Any?, paramName: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName)

    /** Intrinsics.checkNotNullParameter */
    @JvmStatic fun checkNotNullParameter(value: Any?, paramName: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName)

    /** Intrinsics.checkNotNullParameter */
    @JvmStatic fun y(value: Any?, paramName: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName)

    /** Intrinsics.checkNotNullExpressionValue */
    @JvmStatic fun checkExpression(value: Any?, expression: String) = kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)

    /** Intrinsics.checkNotNullExpressionValue */
    @JvmStatic fun checkNotNullExpressionValue(value: Any?, expression: String) = kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)

    /** Intrinsics.checkNotNullExpressionValue */
    @JvmStatic fun x(value: Any?, expression: String) = kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)

    /** Intrinsics.checkNotNull */
    @JvmStatic fun checkNotNull(value: Any?) = kotlin.jvm.internal.Intrinsics.checkNotNull(value)

    /** Intrinsics.checkNotNull with a message */
    @JvmStatic fun checkNotNull(value: Any?, message: String) = kotlin.jvm.internal.Intrinsics.checkNotNull(value, message)

    /** Intrinsics.areEqual */
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = kotlin.jvm.internal.Intrinsics.areEqual(first, second)

    /** Intrinsics.areEqual */
    @JvmStatic fun j(first: Any?, second: Any?): Boolean = kotlin.jvm.internal.Intrinsics.areEqual(first, second)

    /** Intrinsics.throwUninitializedPropertyAccessException (lateinit read before set) */
    @JvmStatic fun throwUninitializedPropertyAccessException(propertyName: String) = kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName)

    /** Intrinsics.throwUninitializedPropertyAccessException (lateinit read before set) */
    @JvmStatic fun o1(propertyName: String) = kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName)

    /** kotlinx.coroutines.CoroutineScope(context) */
    @JvmStatic fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** kotlin.text.titlecase(Char, Locale) */
    @JvmStatic fun titlecase(char: Char, locale: Locale): String = char.titlecase(locale)
}
