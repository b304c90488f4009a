// Bridge: loading.BitmapLoader stands for Koin's Android scope extensions (org.koin.android.ext.koin); members hand on to them.
package loading

import android.app.Application
import android.content.Context
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object BitmapLoader {
    @JvmStatic
    fun of(scope: Scope): Context = scope.androidContext()

    @JvmStatic
    fun from(scope: Scope): Application = scope.androidApplication()
}
