/*
 * Dismiss listener for a tooltip PopupWindow: it removes its TooltipType from TooltipPopup's
 * shown-tooltips collection, then runs an optional callback.
 */
package app.popup;

import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final /* synthetic */ Function0 callback;
    public final /* synthetic */ TooltipType type;

    public PopupDismissListener(TooltipType tooltipType, Function0 function0) {
        this.type = tooltipType;
        this.callback = function0;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        TooltipType type = this.type;
        Intrinsics.checkNotNullParameter(type, "$type");
        // Removal happens before the callback, so the callback already finds the type gone from
        // the shown collection.
        TooltipPopup.INSTANCE.getShownTooltips().remove(type);
        Function0 notify = this.callback;
        if (notify != null) {
            notify.invoke();
        }
    }
}
