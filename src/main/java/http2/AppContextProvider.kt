/*
 * Each accessor reads IxveLioApplication.instance on every call; the first five return the
 * application object itself, typed as the application or as a Context, and the last three return
 * its applicationContext instead.
 */
package http2

import android.content.Context
import ixvelio.app.remove.IxveLioApplication

/** Hands out the running application (as application and as context) to code without a Context. */
object AppContextProvider {
    @JvmStatic
    fun getApplication(): IxveLioApplication = IxveLioApplication.instance

    @JvmStatic
    fun application(): IxveLioApplication = IxveLioApplication.instance

    @JvmStatic
    fun get(): IxveLioApplication = IxveLioApplication.instance

    @JvmStatic
    fun getContext(): Context = IxveLioApplication.instance

    @JvmStatic
    fun context(): Context = IxveLioApplication.instance

    /**
     * Goes through applicationContext instead of returning the instance, unlike getContext and
     * context above.
     */
    @JvmStatic
    fun getAppContext(): Context = IxveLioApplication.instance.applicationContext

    @JvmStatic
    fun appContext(): Context = IxveLioApplication.instance.applicationContext

    @JvmStatic
    fun getApplicationContext(): Context = IxveLioApplication.instance.applicationContext
}
