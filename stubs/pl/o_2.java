// Bridge: pl.o_2 stands for kotlin.Result; a(value) is Result.exceptionOrNull on a raw result value.
package pl;

public final class o_2 {
    private o_2() {
    }

    /** Result.exceptionOrNull(): the failure's exception, or null for a success value. */
    public static Throwable a(Object value) {
        if (value instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) value).exception;
        }
        return null;
    }
}
