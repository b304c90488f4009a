/*
 * Builds analytics names for a custom size dialog from the dialog's source. For example, source
 * "EDITOR" gives the popup name "EDITOR_CUSTOM_POPUP" and a click-input event named
 * "EDITOR_CUSTOM_POPUP_CLICK_INPUT", whose bundle maps field_type to the given string, such as
 * "width".
 */
package app.dialog.fields;

import analytics.AnalyticsEvent;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import tracking.TrackingScreen;
import tracking.TrackingSource;

public final class PopupEventSource implements TrackingSource, TrackingScreen {
    public final CustomSizeDialogFragment owner;

    public PopupEventSource(CustomSizeDialogFragment customSizeDialogFragment) {
        this.owner = customSizeDialogFragment;
    }

    @Override
    public final String getPopupName() {
        return Intrinsics.stringPlus(owner.getSource(), "_CUSTOM_POPUP");
    }

    public final AnalyticsEvent createClickInputEvent(String str) {
        return new AnalyticsEvent(Intrinsics.stringPlus(getPopupName(), "_CLICK_INPUT"), BundleKt.bundleOf(new Pair("field_type", str)));
    }
}
