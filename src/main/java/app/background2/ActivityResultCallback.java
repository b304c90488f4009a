/*
 * Handles activity results for a BaseTemplateFragment, choosing the branch from the requestType
 * fixed at construction. Type 0 treats the result as the paywall return, and any other type treats
 * it as a picked item whose data intent goes to the fragment. Both branches act only when the
 * result code is -1 (Activity.RESULT_OK), so cancelled results are dropped.
 */
package app.background2;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function0;

import callbacks.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultCallback implements ResultCallback {
    public final int requestType;
    public final BaseTemplateFragment owner;

    public ActivityResultCallback(BaseTemplateFragment baseTemplateFragment, int i) {
        this.requestType = i;
        this.owner = baseTemplateFragment;
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.requestType;
        BaseTemplateFragment baseTemplateFragment = this.owner;
        // Only 0 is matched explicitly, so every other request type (1, 7 or -3 alike) takes the
        // pick branch below.
        switch (i) {
            case 0:
                ActivityResult paywallResult = (ActivityResult) obj;
                int defaultFlags = BaseTemplateFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(baseTemplateFragment, "this$0");
                // On success the pending paywall action runs at most once: it is invoked if set,
                // then cleared.
                if (paywallResult.getResultCode() == -1) {
                    Function0 bindingSupplier = baseTemplateFragment.paywallCallback;
                    if (bindingSupplier != null) {
                        bindingSupplier.invoke();
                    }
                    // Clearing happens only inside the success check, so a cancelled paywall
                    // leaves the callback pending for a later successful return.
                    baseTemplateFragment.paywallCallback = null;
                }
                break;
            default:
                ActivityResult pickResult = (ActivityResult) obj;
                int defaultFlags2 = BaseTemplateFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(baseTemplateFragment, "this$0");
                if (pickResult.getResultCode() == -1) {
                    // getData() is handed over as is, so the fragment must cope with a success
                    // result that carries no intent.
                    baseTemplateFragment.handleResultIntent(pickResult.getData());
                }
                break;
        }
    }
}
