// Stand-in: com.vungle.ads.internal.network.o_2, an OkHttp interceptor of the ad SDK (no registry serves it); requests pass through unchanged.
package com.vungle.ads.internal.network

import android.app.Application
import okhttp3.Interceptor
import okhttp3.Response

class o_2(val application: Application, val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
