/*
 * Coroutine exception handler that, on API levels 26 and 27 only, forwards the exception to the
 * handler returned by Thread.getUncaughtExceptionPreHandler, found by reflection. The Method is
 * looked up once and cached in _preHandler. Null is recorded there when the method is missing or
 * is not public and static. On other API levels, handleException does nothing.
 */
package uo;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class b_2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds this object until the lookup has run, then the found Method or null.
    private volatile Object _preHandler = this;

    public b_2() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable th) {
        try {
            Method method;
            // The range is 26 to 27 inclusive; for example, SDK 28 skips the whole block.
            if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
                Object object = this._preHandler;
                if (object != this) {
                    method = (Method) object;
                } else {
                    try {
                        method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                        // A method that is not both public and static is treated as absent, so
                        // invoke(null) below never targets an instance method.
                        if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                            method = null;
                        }
                    } catch (Throwable unused) {
                        method = null;
                    }
                    this._preHandler = method;
                }
                // The call uses a null receiver; a result that is not an UncaughtExceptionHandler
                // is dropped.
                Object invoke = method == null ? null : method.invoke(null, new Object[0]);
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions from the reflective call unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
