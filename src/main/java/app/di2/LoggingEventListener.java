/*
 * OkHttp event listener that writes a fixed "Request <event>" line to AppLogger for each call
 * phase, so the log shows the order of DNS, connect, request, response and cache steps. It logs no
 * URLs, hosts or sizes. Two events also drive the enhance screen's loading state: callStart and
 * responseBodyStart look for a ProgressCallback tag on the request and push UNSET and then EMPTY
 * into that callback's view model. connectFailed logs its exception through logError instead of a
 * text line.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import strings.pool.StringPool;

import app.enhance.EnhanceDelegate;
import app.enhance.EnhanceImageViewModel;

import app.auth.ProgressCallback;
import app.auth.Sentinel;

import logging.AppLogger;

public final class LoggingEventListener extends EventListener {
    @Override
    public final void cacheConditionalHit(Call c, Response cached) {
        // checkNotNullParameter throws NullPointerException naming "call" if OkHttp passes null.
        // Every method starts with this check.
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request cacheConditionalHit");
    }

    @Override
    public final void cacheHit(Call c, Response cached) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request cacheHit");
    }

    @Override
    public final void cacheMiss(Call c) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request cacheMiss");
    }

    @Override
    public final void callEnd(Call c) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request callEnd");
    }

    @Override
    public final void callFailed(Call c, IOException failure) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request callFailed");
    }

    @Override
    public final void callStart(Call c) {
        Intrinsics.checkNotNullParameter(c, "call");
        // A progress callback attached to the request is told that the call has started.
        ProgressCallback callback = ProgressCallback.class.cast(c.request().tag(ProgressCallback.class));
        // Request.tag returns null when the request was built without a ProgressCallback tag, and
        // cast(null) stays null, so untagged calls are only logged.
        if (callback != null) {
            // Assumes every ProgressCallback tagged on a request is an EnhanceDelegate. Any other
            // implementation throws ClassCastException out of the listener.
            EnhanceImageViewModel viewModel = ((EnhanceDelegate) callback).viewModel;
            // UNSET marks the call as started. responseBodyStart later moves the same view model
            // to EMPTY.
            viewModel.setLoadingState(Sentinel.UNSET);
        }
        AppLogger.INSTANCE.log("Request callStart");
    }


    @Override
    public final void canceled(Call c) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request canceled");
    }

    @Override
    public final void connectEnd(Call c, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        Intrinsics.checkNotNullParameter(c, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        // OkHttp's base EventListener methods do nothing, so these super calls have no effect.
        super.connectEnd(c, inetSocketAddress, proxy, protocol);
        AppLogger.INSTANCE.log("Request connectEnd");
    }

    @Override
    public final void connectFailed(Call c, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        Intrinsics.checkNotNullParameter(c, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        super.connectFailed(c, inetSocketAddress, proxy, protocol, ioe);
        // Unlike the other events, this one logs the failure's exception rather than a fixed
        // message.
        AppLogger.INSTANCE.logError(ioe);
    }

    @Override
    public final void connectStart(Call c, InetSocketAddress inetSocketAddress, Proxy proxy) {
        Intrinsics.checkNotNullParameter(c, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        super.connectStart(c, inetSocketAddress, proxy);
        AppLogger.INSTANCE.log("Request connectStart");
    }

    @Override
    public final void connectionAcquired(Call c, Connection connection) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request connectionAcquired");
    }

    @Override
    public final void connectionReleased(Call c, Connection connection) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request connectionReleased");
    }

    @Override
    public final void dnsEnd(Call c, String domainName, List inetAddressList) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request dnsEnd");
    }

    @Override
    public final void dnsStart(Call c, String domainName) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request dnsStart");
    }

    @Override
    public final void proxySelectEnd(Call c, HttpUrl url, List proxies) {
        Intrinsics.checkNotNullParameter(c, "call");
        Intrinsics.checkNotNullParameter(url, "url");
        super.proxySelectEnd(c, url, proxies);
        AppLogger.INSTANCE.log("Request proxySelectEnd");
    }

    @Override
    public final void proxySelectStart(Call c, HttpUrl url) {
        Intrinsics.checkNotNullParameter(c, "call");
        Intrinsics.checkNotNullParameter(url, "url");
        super.proxySelectStart(c, url);
        AppLogger.INSTANCE.log("Request proxySelectStart");
    }

    @Override
    public final void requestBodyEnd(Call c, long byteCount) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request requestBodyEnd");
    }

    @Override
    public final void requestBodyStart(Call c) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request requestBodyStart");
    }

    @Override
    public final void requestFailed(Call c, IOException ioe) {
        // The name reported by the null check comes from StringPool instead of a literal.
        Intrinsics.checkNotNullParameter(c, StringPool.requestFailedParamName);
        Intrinsics.checkNotNullParameter(ioe, "ioe");
        super.requestFailed(c, ioe);
        AppLogger.INSTANCE.log("Request requestFailed");
    }

    @Override
    public final void requestHeadersEnd(Call c, Request request) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request requestHeadersEnd");
    }

    @Override
    public final void requestHeadersStart(Call c) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request requestHeadersStart");
    }

    @Override
    public final void responseBodyEnd(Call c, long byteCount) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request responseBodyEnd");
    }

    @Override
    public final void responseBodyStart(Call c) {
        Intrinsics.checkNotNullParameter(c, "call");
        // A progress callback attached to the request is told that the response body is arriving.
        ProgressCallback callback = ProgressCallback.class.cast(c.request().tag(ProgressCallback.class));
        if (callback != null) {
            EnhanceImageViewModel viewModel = ((EnhanceDelegate) callback).viewModel;
            // Runs after callStart's UNSET for the same request, once the body starts arriving.
            viewModel.setLoadingState(Sentinel.EMPTY);
        }
        AppLogger.INSTANCE.log("Request responseBodyStart");
    }

    @Override
    public final void responseFailed(Call c, IOException ioe) {
        Intrinsics.checkNotNullParameter(c, "call");
        Intrinsics.checkNotNullParameter(ioe, "ioe");
        super.responseFailed(c, ioe);
        AppLogger.INSTANCE.log("Request responseFailed");
    }

    @Override
    public final void responseHeadersEnd(Call c, Response response) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request responseHeadersEnd");
    }

    @Override
    public final void responseHeadersStart(Call c) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request responseHeadersStart");
    }

    @Override
    public final void satisfactionFailure(Call c, Response response) {
        Intrinsics.checkNotNullParameter(c, "call");
        // OkHttp reports this when a request limited to the cache cannot be answered from it.
        AppLogger.INSTANCE.log("Request satisfactionFailure");

    }

    @Override
    public final void secureConnectEnd(Call c, Handshake handshake) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request secureConnectEnd");

    }

    @Override
    public final void secureConnectStart(Call c) {
        Intrinsics.checkNotNullParameter(c, "call");
        AppLogger.INSTANCE.log("Request secureConnectStart");
    }
}
