/*
 * Bridges the app-open load callback to a suspended coroutine. On either outcome it first updates
 * the owning AppOpenAdManager, then resumes the continuation with TRUE if an ad loaded or FALSE if
 * loading failed.
 */
package ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import gk.Intrinsics;

import java.util.Date;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

public final class AppOpenLoadCallback
        extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenAdManager manager;
    public final Continuation continuation;

    public AppOpenLoadCallback(AppOpenAdManager manager, CancellableContinuation continuation) {
        super();
        this.manager = manager;
        this.continuation = continuation;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkParameter(loadAdError, "loadAdError");
        // loadingAd is cleared on failure as well as on success, so the loading flag is released
        // on both outcomes.
        this.manager.loadingAd = false;
        this.continuation.resumeWith(Boolean.FALSE);
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        AppOpenAd appOpenAd = (AppOpenAd) ad;
        Intrinsics.checkParameter(appOpenAd, "ad");
        this.manager.appOpenAd = appOpenAd;
        this.manager.loadingAd = false;
        // Stamped in epoch milliseconds so the ad's age can later be compared against the current
        // time.
        this.manager.loadTime = new Date().getTime();
        // Resumed last, so the continuing coroutine already sees the stored ad, the cleared flag
        // and the timestamp.
        this.continuation.resumeWith(Boolean.TRUE);
    }
}
