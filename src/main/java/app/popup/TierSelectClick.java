/*
 * Click listener for the two tier buttons of TierSelectDialog: index 0 picks standard and any
 * other value picks pro. Each branch builds one Bundle with session_id, tier and service_mode from
 * getServiceMode(), and hands it with POPUP_SELECT_TIER_TAP to a_2.a().a.zzy. It then calls the
 * matching TierSelectionListener method if a listener is set, and dismisses.
 */
package app.popup;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import bf.a_2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TierSelectClick implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ TierSelectDialog owner;

    public TierSelectClick(TierSelectDialog tierSelectDialog, int index) {
        this.index = index;
        this.owner = tierSelectDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                TierSelectDialog tierSelectDialog = this.owner;
                int i = TierSelectDialog.ID;
                Intrinsics.checkNotNullParameter(tierSelectDialog, "this$0");
                String serviceMode = tierSelectDialog.getServiceMode();
                new Bundle();
                Bundle bundle = new Bundle();
                bundle.putString("session_id", "");
                // putAll merges tier and service_mode into the bundle alongside session_id, for
                // example tier=standard with the dialog's current mode.
                bundle.putAll(BundleKt.bundleOf(new Pair("tier", "standard"), new Pair("service_mode", serviceMode)));
                a_2.a().a.zzy("POPUP_SELECT_TIER_TAP", bundle);
                // The event is sent even when no listener is set, and the listener is called
                // before dismiss is requested.
                TierSelectionListener tierSelectionListener = tierSelectDialog.listener;
                if (tierSelectionListener != null) {
                    tierSelectionListener.onStandardSelected();
                }
                tierSelectDialog.dismiss();
                return;
            default:
                TierSelectDialog tierSelectDialog2 = this.owner;
                int i2 = TierSelectDialog.ID;
                Intrinsics.checkNotNullParameter(tierSelectDialog2, "this$0");
                String serviceMode2 = tierSelectDialog2.getServiceMode();
                new Bundle();
                Bundle bundle2 = new Bundle();
                bundle2.putString("session_id", "");
                // Same bundle layout as the standard branch, with tier set to pro.
                bundle2.putAll(BundleKt.bundleOf(new Pair("tier", "pro"), new Pair("service_mode", serviceMode2)));
                a_2.a().a.zzy("POPUP_SELECT_TIER_TAP", bundle2);
                TierSelectionListener tierSelectionListener2 = tierSelectDialog2.listener;
                if (tierSelectionListener2 != null) {
                    tierSelectionListener2.onProSelected();
                }
                tierSelectDialog2.dismiss();
                return;
        }
    }
}
