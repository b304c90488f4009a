/*
 * Gives image enhancement calls longer time limits. When the request path matches api/enhance/v2
 * or api/enhance/v2/pro through ro.m_2.N1, it logs the change and proceeds on a chain whose
 * connect, read and write timeouts all equal twice the current connect timeout. Other requests
 * proceed unchanged.
 */
package app.auth;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import logging.AppLogger;
import logging.Logger2;

/**
 * Удваивает тайм-ауты для запросов к {@code api/enhance/v2}.
 */
public final class TimeoutInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
        Request request = realChain.request();
        HttpUrl httpUrl = request.url();
        if (!ro.m_2.N1(httpUrl.encodedPath(), "api/enhance/v2", false) &&
                !ro.m_2.N1(httpUrl.encodedPath(), "api/enhance/v2/pro", false)) {
            return realChain.proceed(request);

        } else {
            Logger2 logger = AppLogger.instance;
            logger.tag("LogService");
            logger.log("Update timeout for enhance image");
            // Read and write take the doubled connect value, not their own: a 10,000 ms connect
            // timeout gives 20,000 ms for all three.
            int timeoutMillis = realChain.connectTimeoutMillis() * 2;
            TimeUnit unit = TimeUnit.MILLISECONDS;

            // A chain already holding an exchange belongs to a network interceptor, where timeouts
            // can't change, so this throws; each new chain is checked the same way.
            if (realChain.getExchange$okhttp() != null)
                throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor".toString());

            long timeout = timeoutMillis;
            okhttp3.internal.http.RealInterceptorChain newChain = (okhttp3.internal.http.RealInterceptorChain) realChain.withConnectTimeout(
                    (int) timeout, unit);

            if (newChain.getExchange$okhttp() != null)
                throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor".toString());

            okhttp3.internal.http.RealInterceptorChain newChain2 = (okhttp3.internal.http.RealInterceptorChain) newChain.withReadTimeout(
                    (int) timeout, unit);

            if (newChain2.getExchange$okhttp() != null)
                throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor".toString());

            okhttp3.internal.http.RealInterceptorChain newChain3 = (okhttp3.internal.http.RealInterceptorChain) newChain2.withWriteTimeout(
                    (int) timeout, unit);
            // Only the chain changes; the request is passed on unmodified.
            return newChain3.proceed(request);
        }
    }
}
