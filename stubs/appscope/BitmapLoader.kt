// Bridge: appscope.BitmapLoader stands for Koin's Android scope extensions (org.koin.android.ext.koin); members hand on to them.
package appscope

import android.app.Application
import android.content.Context
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object BitmapLoader {
    @JvmStatic
    fun contextOf(scope: Scope): Context = scope.androidContext()

    @JvmStatic
    fun applicationOf(scope: Scope): Application = scope.androidApplication()
}
