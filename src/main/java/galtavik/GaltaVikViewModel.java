/*
 * View model for the screen reported as ai_skin. It exposes the current image URI as shared state
 * built from an EmitCacheUriCoroutine producer, and holds the mask and result state flows.
 * Construction ends by starting an ApplySkinResultCoroutine.
 */
package galtavik;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.i1_2;

import app.auth.ApiService;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

import app.premium.EditorViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.MutableStateFlow;
import wo.l1_2;
import wo.q1_2;
import wo.t1_2;
import kotlinx.coroutines.flow.SharingStarted;

public final class GaltaVikViewModel extends EditorViewModel {
    public final l1_2 imageUri;
    public final MutableStateFlow maskState;
    public final MutableStateFlow resultState;
    public final ApiService apiService;
    public final AppPreferences appPreferences;

    public GaltaVikViewModel(AppPreferences appPreferences, BillingManager billingManager, Context context, ApiService apiService) {
        super(appPreferences, billingManager, context, apiService);
        this.apiService = apiService;
        this.appPreferences = appPreferences;
        EmitCacheUriCoroutine uriProducer = new EmitCacheUriCoroutine(this);
        wo.l_2 flowSource = new wo.l_2(uriProducer);
        kotlinx.coroutines.CoroutineScope scope = i1_2.f(this);
        SharingStarted policy = t1_2.a;
        // Uri.EMPTY is the initial value, so readers see an empty URI until the producer emits.
        Uri uri = Uri.EMPTY;
        Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
        // The current image, shared in the view model scope and starting out empty
        this.imageUri = new wo.l1_2(kotlinx.coroutines.flow.FlowKt.stateIn(flowSource, scope, policy, uri));
        // Mask state starts as MaskLoading and result state as UriIdle.
        this.maskState = q1_2.c(MaskLoading.INSTANCE);
        this.resultState = q1_2.c(UriIdle.INSTANCE);
        // Launched only after every field is assigned, so the coroutine, which receives this view
        // model, does not start before they are set.
        BuildersKt.launch(i1_2.f(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplySkinResultCoroutine(this, null));
    }

    @Override
    public final String getScreenName() {
        // Fixed screen name returned through the EditorViewModel override.
        return "ai_skin";
    }
}
