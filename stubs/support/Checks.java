// Made-up name: support.Checks stands for kotlin.jvm.internal.Intrinsics (null checks, equality) and kotlin.text.CharsKt (titlecase); members hand on to them.
package support;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class Checks {
    private Checks() {
    }

    /**
     * Unlike a direct Intrinsics call, a null value's exception message names this method, not its
     * caller.
     */
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String titlecase(char c, Locale locale) {
        return CharsKt.titlecase(c, locale);
    }
}
