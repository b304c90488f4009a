package app.auth;

import java.util.concurrent.TimeUnit;

import jp.a0_2;
import jp.b0_2;
import jp.c0_2;
import jp.l0_2;
import jp.r0_2;

import logging.AppLogger;
import logging.Logger2;

/**
 * Удваивает тайм-ауты для запросов к {@code api/enhance/v2}.
 */
public final class TimeoutInterceptor implements c0_2 {

    @Override
    public final r0_2 intercept(b0_2 chain) {
        op.f_2 realChain = (op.f_2) chain;
        l0_2 request = realChain.e;
        a0_2 httpUrl = request.a;
        if (!ro.m_2.N1(httpUrl.b(), "api/enhance/v2", false) &&
                !ro.m_2.N1(httpUrl.b(), "api/enhance/v2/pro", false)) {
            return realChain.b(request);

        } else {
            Logger2 logger = AppLogger.instance;
            logger.tag("LogService");
            logger.log("Update timeout for enhance image");
            int timeoutMillis = realChain.f * 2;
            TimeUnit unit = TimeUnit.MILLISECONDS;

            if (realChain.d != null)
                throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor".toString());

            long timeout = timeoutMillis;
            op.f_2 newChain = op.f_2.a(realChain, 0,
                    null, null, kp.b_2.b("connectTimeout", timeout, unit), 0, 0, 55);

            if (newChain.d != null)
                throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor".toString());

            op.f_2 newChain2 = op.f_2.a(newChain, 0,
                    null, null, 0, kp.b_2.b("readTimeout", timeout, unit), 0, 47);

            if (newChain2.d != null)
                throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor".toString());

            op.f_2 newChain3 = op.f_2.a(newChain2, 0,
                    null, null, 0, 0, kp.b_2.b("writeTimeout", timeout, unit), 31);
            return newChain3.b(request);
        }
    }
}
