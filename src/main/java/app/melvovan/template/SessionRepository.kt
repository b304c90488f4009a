package app.melvovan.template

import android.content.Context
import app.auth.ApiService

/** Data source of the stock-photo screens: the context they read the client id from and the API they query. */
class SessionRepository(@JvmField val context: Context, @JvmField val api: ApiService)
