/*
 * One click listener serves two buttons of the crop screen, with the branch chosen by the id
 * passed at construction. Id 0 reads the current crop rectangle, launches ProcessCropResult with
 * that rectangle and the view model through CoroutineLauncher, and logs the done event. Any other
 * id pops the navigation back stack and logs a second event.
 */
package ixvelio.app.remove.screen.removebg.crop;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.i1_2;
import androidx.media3.extractor.metadata.vorbis.NyGJ.RnnV;

import analytics.Analytics;

import com.canhub.cropper.CropImageView;

import gk.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ColorPickerBinding;

public final class CropClickListener implements android.view.View.OnClickListener {
    public final int $r8$classId;
    public final CropImageFragment fragment;

    public CropClickListener(CropImageFragment fragment, int i) {
        this.$r8$classId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        CropImageFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = CropImageFragment.$stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ColorPickerBinding binding = fragment.binding;
                // checkNotNull throws if the binding is null, so a click must arrive while the
                // fragment's view is bound.
                Intrinsics.checkNotNull(binding);
                Rect rect = ((com.canhub.cropper.CropImageView) binding.cropImageView).getCropRect();
                CropImageViewModel c = fragment.getViewModel();
                c.getClass();
                // The crop is processed in the launched coroutine, so onClick returns at once and
                // the event below is logged before the result is known.
                CoroutineLauncher.launch(i1_2.f(c), null, null, new ProcessCropResult(rect, c, null), 3);
                Analytics.getInstance().a.zzy("REMOVEBG_RESULT_CROP_CLICK_DONE", new Bundle());
                return;
            default:
                int i3 = CropImageFragment.$stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any id other than 0 lands here and leaves the crop screen without applying the
                // rectangle.
                com.facebook.appevents.q_2.t(fragment).popBackStack();
                Analytics.getInstance().a.zzy(RnnV.ERov, new Bundle());
                return;
        }
    }
}
