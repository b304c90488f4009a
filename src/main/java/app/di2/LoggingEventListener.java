package app.di2;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import jp.a0_2;
import jp.j0_2;
import jp.l0_2;
import jp.r0_2;
import jp.u_2;

import text.pool.StringPool;

import app.enhance.EnhanceDelegate;
import app.enhance.EnhanceImageViewModel;

import app.auth.ProgressCallback;
import app.auth.Sentinel;

import logging.AppLogger;

/**
 * Writes one log line for each call lifecycle event, and two events also move the enhance screen's
 * loading state.
 */
public final class LoggingEventListener extends u_2 {
    @Override
    public final void a(np.h_2 c, r0_2 cached) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request cacheConditionalHit");
    }

    @Override
    public final void b(np.h_2 c, r0_2 cached) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request cacheHit");
    }

    @Override
    public final void c(np.h_2 c) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request cacheMiss");
    }

    @Override
    public final void d(jp.j_2 c) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request callEnd");
    }

    @Override
    public final void e(jp.j_2 c, IOException failure) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request callFailed");
    }

    @Override
    public final void f(jp.j_2 c) {
        Intrinsics.checkNotNullParameter(c, "call");
        // A progress callback attached to the request is told that the call has started.
        ProgressCallback callback = ProgressCallback.class.cast(((np.h_2) c).b.e.get(ProgressCallback.class));
        if (callback != null) {
            // Assumes every attached progress callback is an EnhanceDelegate, and any other
            // implementation fails the cast.
            EnhanceImageViewModel viewModel = ((EnhanceDelegate) callback).viewModel;
            // Marks loading as started when the call begins, before any response arrives.
            EnhanceImageViewModel.setLoadingState(viewModel, Sentinel.UNSET);
        }
        AppLogger.INSTANCE.log("Request callStart");
    }


    @Override
    public final void g(jp.j_2 c) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request canceled");
    }

    @Override
    public final void h(np.h_2 c, InetSocketAddress inetSocketAddress, Proxy proxy, j0_2 protocol) {
        Intrinsics.checkNotNullParameter(c, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        // Overrides that call super keep the base class behaviour and only add logging afterwards.
        super.h(c, inetSocketAddress, proxy, protocol);
        AppLogger.INSTANCE.log("Request connectEnd");
    }

    @Override
    public final void i(np.h_2 c, InetSocketAddress inetSocketAddress, Proxy proxy, IOException ioe) {
        Intrinsics.checkNotNullParameter(c, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        super.i(c, inetSocketAddress, proxy, ioe);
        // A connect failure logs the exception itself instead of a fixed message, unlike the other
        // events.
        AppLogger.INSTANCE.logError(ioe);
    }

    @Override
    public final void j(np.h_2 c, InetSocketAddress inetSocketAddress, Proxy proxy) {
        Intrinsics.checkNotNullParameter(c, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        super.j(c, inetSocketAddress, proxy);
        AppLogger.INSTANCE.log("Request connectStart");
    }

    @Override
    public final void k(np.h_2 c, np.j_2 connection) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request connectionAcquired");
    }

    @Override
    public final void l(jp.j_2 c, np.j_2 connection) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request connectionReleased");
    }

    @Override
    public final void m(jp.j_2 c, String domainName, List inetAddressList) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request dnsEnd");
    }

    @Override
    public final void n(jp.j_2 c, String domainName) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request dnsStart");
    }

    @Override
    public final void o(jp.j_2 c, a0_2 url, List proxies) {
        Intrinsics.checkNotNullParameter(c, "call");
        Intrinsics.checkNotNullParameter(url, "url");
        super.o(c, url, proxies);
        AppLogger.INSTANCE.log("Request proxySelectEnd");
    }

    @Override
    public final void p(jp.j_2 c, a0_2 url) {
        Intrinsics.checkNotNullParameter(c, "call");
        Intrinsics.checkNotNullParameter(url, "url");
        super.p(c, url);
        AppLogger.INSTANCE.log("Request proxySelectStart");
    }

    @Override
    public final void q(np.h_2 c) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request requestBodyEnd");
    }

    @Override
    public final void r(np.h_2 c) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request requestBodyStart");
    }

    @Override
    public final void s(np.h_2 c, IOException ioe) {
        // Unlike the other handlers, this parameter name comes from a shared string pool, so the
        // null-check message differs.
        Intrinsics.checkNotNullParameter(c, StringPool.requestFailedParamName);
        Intrinsics.checkNotNullParameter(ioe, "ioe");
        super.s(c, ioe);
        AppLogger.INSTANCE.log("Request requestFailed");
    }

    @Override
    public final void t(np.h_2 c, l0_2 request) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request requestHeadersEnd");
    }

    @Override
    public final void u(np.h_2 c) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request requestHeadersStart");
    }

    @Override
    public final void v(np.h_2 c) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request responseBodyEnd");
    }

    @Override
    public final void w(np.h_2 c) {
        Intrinsics.checkNotNullParameter(c, "call");
        // A progress callback attached to the request is told that the response body is arriving.
        ProgressCallback callback = ProgressCallback.class.cast(c.b.e.get(ProgressCallback.class));
        if (callback != null) {
            EnhanceImageViewModel viewModel = ((EnhanceDelegate) callback).viewModel;
            // Moves loading to the next state once the body starts, so the screen shows that data
            // is arriving.
            EnhanceImageViewModel.setLoadingState(viewModel, Sentinel.EMPTY);
        }
        AppLogger.INSTANCE.log("Request responseBodyStart");
    }

    @Override
    public final void x(np.h_2 c, IOException ioe) {
        Intrinsics.checkNotNullParameter(c, "call");
        Intrinsics.checkNotNullParameter(ioe, "ioe");
        super.x(c, ioe);
        AppLogger.INSTANCE.log("Request responseFailed");
    }

    @Override
    public final void y(np.h_2 c, r0_2 response) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request responseHeadersEnd");
    }

    @Override
    public final void z(np.h_2 c) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request responseHeadersStart");
    }

    @Override
    public final void A(np.h_2 c, r0_2 response) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request satisfactionFailure");

    }

    @Override
    public final void B(np.h_2 c) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request secureConnectEnd");

    }

    @Override
    public final void C(np.h_2 c) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request secureConnectStart");
    }
}
