/*
 * Turns an app-open load callback into a single value for a suspended coroutine: the loaded ad, or
 * null on failure. Unlike AppOpenLoadCallback, it changes no manager state.
 */
package ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import gk.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

public final class AppOpenLoadResumer
        extends AppOpenAd.AppOpenAdLoadCallback {

    public final Continuation continuation;

    public AppOpenLoadResumer(CancellableContinuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkParameter(loadAdError, "loadAdError");
        // The error details in loadAdError are not passed on; the caller only sees null.
        this.continuation.resumeWith(null);
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        AppOpenAd appOpenAd = (AppOpenAd) ad;
        Intrinsics.checkParameter(appOpenAd, "ad");
        continuation.resumeWith(appOpenAd);
    }

}
