package db

import okhttp3.Interceptor
import okhttp3.Response

/** The last application interceptor of the app's HTTP clients; the request goes on as it is. */
class RoomDataSource : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
