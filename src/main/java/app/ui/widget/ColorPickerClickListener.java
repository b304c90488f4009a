/*
 * Handles clicks for two buttons of the color picker dialog, picked by the type given at
 * construction. Type 0 reads the hex text shown in the dialog's binding, sends it back as a
 * fragment result and closes the dialog. Any other type closes the dialog and records a close
 * event through Analytics.
 */
package app.ui.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import viewbinding.ColorPickerBinding;

import app.fragment.FragmentResultSender;

import bundles.BundleBuilder;

import analytics.Analytics;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final int type;
    public final ColorPickerDialogFragment fragment;

    public ColorPickerClickListener(ColorPickerDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ColorPickerDialogCompanion companion = ColorPickerDialogCompanion.INSTANCE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ColorPickerBinding binding = this.fragment.binding;
                // binding must still be set; if the dialog's view is already gone this throws
                // instead of sending a result.
                Intrinsics.checkNotNull(binding);
                String color = ((TextView) binding.getSelectedColorHex()).getText().toString();
                // The receiver looks up the hex string under "bundle_color" in a result keyed
                // "color_picker".
                FragmentResultSender.send(BundleBuilder.bundleOf(new Pair[]{new Pair("bundle_color", color)}), "color_picker", this.fragment);
                // The result is sent first, then the dialog closes; allowing state loss lets the
                // dismiss go through even after state was saved.
                this.fragment.dismissAllowingStateLoss();
                break;
            default:
                ColorPickerDialogCompanion companion2 = ColorPickerDialogCompanion.INSTANCE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.dismissAllowingStateLoss();
                Bundle bundle = new Bundle();
                // The event name goes with an empty Bundle, so no extra fields are logged.
                Analytics.get().a.zzy("REMOVEBG_EDITBG_COLOR_PICKER_CLOSE", bundle);
                break;
        }
    }
}
