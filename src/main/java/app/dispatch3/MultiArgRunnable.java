package app.dispatch3;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.inmobi.media.d8_2;
import com.inmobi.media.la_2;
import com.inmobi.media.p5_2;
import com.inmobi.media.v1_2;
import com.inmobi.media.v7_2;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;
import com.vungle.ads.internal.downloader.n_2;
import com.vungle.ads.internal.load.h_2;
import com.vungle.ads.internal.network.k_2;

import app.cancel.ApiResponse;
import app.cancel.DelegatingCallback;
import app.cancel.ExecutorCall;
import app.cancel.ResponseCallback;

import callbacks.BooleanCallback;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import privacy.LoadResponse;

/**
 * Mode-based Runnable dispatch for methods with multiple object arguments.
 *
 * mode 0 -> p5_2.a((p5_2) first, (la_2) second, (Context) third)
 * mode 1 -> v1_2.a((View) first, (Canvas) second, (CountDownLatch) third)
 * mode 2 -> v7_2.a((v7_2) first, (d8_2) second, (ViewGroup) third)
 * mode 3 -> LoadOperationState.b((LoadOperationState) first, (UnityAds.UnityAdsLoadError) second, (String) third)
 * mode 4 -> SdkProperties.a((IUnityAdsInitializationListener) first, (UnityAds.UnityAdsInitializationError) second, (String) third)
 * mode 5 -> WebView.a((WebView) first, (String) second, (ValueCallback) third)
 * mode 6 -> com.vungle.ads.internal.downloader.l_2.a((l_2) first, (com.vungle.ads.internal.downloader.n_2) second, (com.vungle.ads.internal.downloader.i_2) third)
 * mode 7 -> com.vungle.ads.internal.load.e_2.a((com.vungle.ads.internal.downloader.n_2) first, (com.vungle.ads.internal.load.h_2) second, (com.vungle.ads.internal.downloader.d_2) third)
 * mode 8 -> com.vungle.ads.internal.load.i_2.a((com.vungle.ads.internal.network.k_2) first, (LoadResponse) second, (com.vungle.ads.internal.load.j_2) third)
 * mode 9 -> com.vungle.ads.internal.load.i_2.b((com.vungle.ads.internal.load.j_2) first, (Throwable) second, (LoadResponse) third)
 * mode 10 -> com.vungle.ads.internal.util.q_2.a((String) first, (com.vungle.ads.internal.util.q_2) second, (BooleanCallback) third)
 * mode 11 -> (ResponseCallback) second: onFailure if the wrapped call was canceled, else onResponse with (ApiResponse) third
 * default -> (ResponseCallback) second: onFailure with (Throwable) third
 */
public final class MultiArgRunnable implements Runnable {

    public final Object first;
    public final int mode;
    public final Object second;
    public final Object third;

    /**
     * All three arguments are untyped, so their runtime types must match the mode's casts.
     */
    public MultiArgRunnable(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // A mismatched argument type throws ClassCastException only when the runnable runs.
        switch (this.mode) {
            case 0: p5_2.a((p5_2) this.first, (la_2) this.second, (Context) this.third); break;
            case 1: v1_2.a((View) this.first, (Canvas) this.second, (CountDownLatch) this.third); break;
            case 2: v7_2.a((v7_2) this.first, (d8_2) this.second, (ViewGroup) this.third); break;
            case 3: LoadOperationState.b((LoadOperationState) this.first, (UnityAds.UnityAdsLoadError) this.second, (String) this.third); break;
            case 4: SdkProperties.a((IUnityAdsInitializationListener) this.first, (UnityAds.UnityAdsInitializationError) this.second, (String) this.third); break;
            case 5: WebView.a((WebView) this.first, (String) this.second, (ValueCallback) this.third); break;
            case 6: com.vungle.ads.internal.downloader.l_2.a((com.vungle.ads.internal.downloader.l_2) this.first, (n_2) this.second, (com.vungle.ads.internal.downloader.i_2) this.third); break;
            case 7: com.vungle.ads.internal.load.e_2.a((n_2) this.first, (h_2) this.second, (com.vungle.ads.internal.downloader.d_2) this.third); break;
            case 8: com.vungle.ads.internal.load.i_2.a((k_2) this.first, (LoadResponse) this.second, (com.vungle.ads.internal.load.j_2) this.third); break;
            case 9: com.vungle.ads.internal.load.i_2.b((com.vungle.ads.internal.load.j_2) this.first, (Throwable) this.second, (LoadResponse) this.third); break;
            case 10: com.vungle.ads.internal.util.q_2.a((String) this.first, (com.vungle.ads.internal.util.q_2) this.second, (BooleanCallback) this.third); break;
            case 11: {
                DelegatingCallback qt = (DelegatingCallback) this.first;
                ResponseCallback activity = (ResponseCallback) this.second;
                // Cancellation is checked on the delegate call, but the ExecutorCall wrapper is
                // what callbacks receive.
                ExecutorCall executionProvider = (ExecutorCall) qt.call;
                // A call canceled before this runnable runs reports IOException "Canceled" instead
                // of delivering the response.
                if (executionProvider.delegate.isCanceled()) activity.onFailure(executionProvider, new IOException("Canceled"));
                else activity.onResponse(executionProvider, (ApiResponse) this.third);
                break;
            }
            default: {
                // The default branch always reports failure with the stored Throwable and never
                // checks cancellation.
                DelegatingCallback qt = (DelegatingCallback) this.first;
                ResponseCallback activity = (ResponseCallback) this.second;
                activity.onFailure((ExecutorCall) qt.call, (Throwable) this.third);
                break;
            }
        }
    }
}
