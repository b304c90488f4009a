/*
 * Coroutine body that loads an image file into the owning ClipImageTask's image view, then sets up
 * the before/after clipping. It loads the file with the image loader from the view's context. It
 * clips the image view from the left by the seek bar's current position, shows the slider seek bar
 * and group, and attaches the zoom engine listener once. Last, it installs a SeekBarListener so
 * later drags redo the clip. Views are reached through the task's weak references, so a step is
 * skipped when its view has been collected.
 */
package app.editor.ui;

import android.graphics.Rect;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.Group;

import java.io.File;

import ixvelio.app.remove.databinding.ImageSliderLayoutBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewKt;

import io.SwitchLambda;

import m8.a_2;
import m8.s_2;

import kotlin.Unit;

import ixvelio.app.remove.customview.BeforeAfterImageSlider;
import ixvelio.app.remove.customview.SnapZoomLayout;
import ixvelio.app.remove.customview.UnSeekableSeekBar;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClipImageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String path;
    public final ClipImageTask owner;

    public ClipImageLoadCoroutine(ClipImageTask clipImageTask, String path, Continuation continuation) {
        super(2, continuation);
        this.owner = clipImageTask;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClipImageLoadCoroutine(this.owner, this.path, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh instance bound to the given continuation and runs it at once; the
        // body never suspends, so Unit is returned directly.
        ClipImageLoadCoroutine coroutine = (ClipImageLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in from the previous step before a view is touched.
        kotlin.ResultKt.throwOnFailure(result);
        ClipImageTask clipImageTask = this.owner;
        String imagePath = this.path;
        ImageView imageView = (ImageView) clipImageTask.imageRef.get();
        if (imageView != null) {
            File file = new File(imagePath);
            s_2 imageLoader = a_2.a(imageView.getContext());
            x8.i_2 requestBuilder = new x8.i_2(imageView.getContext());
            requestBuilder.c = file;
            requestBuilder.g(imageView);
            imageLoader.b(requestBuilder.a());
        }
        ProgressBar progressBar = (SeekBar) clipImageTask.seekBarRef.get();
        // Without a seek bar, progress falls back to 5000, half of the 10000 maximum that
        // computeClipOffset also falls back to.
        int progress = progressBar != null ? progressBar.getProgress() : 5000;
        int clipOffset = clipImageTask.computeClipOffset(progress);
        Rect rect = new Rect();
        ImageView imageView2 = (ImageView) clipImageTask.imageRef.get();
        if (imageView2 != null) {
            imageView2.getDrawingRect(rect);
        }
        Rect rect2 = new Rect(rect);
        // The offset is taken as parts of 10000, and the left edge moves right as it shrinks:
        // width 1000 with clipOffset 2500 gives left = 1000 * 7500 / 10000 = 750, so only the
        // rightmost 250 pixels stay visible.
        rect2.left = (rect.width() * (10000 - clipOffset)) / 10000;
        ImageView imageView3 = (ImageView) clipImageTask.imageRef.get();
        if (imageView3 != null) {
            imageView3.setClipBounds(rect2);
        }
        CropStateObserver observer = clipImageTask.slider;
        if (observer != null) {
            BeforeAfterImageSlider beforeAfterImageSlider = (BeforeAfterImageSlider) observer;
            ImageSliderLayoutBinding binding = beforeAfterImageSlider.binding;
            UnSeekableSeekBar unSeekableSeekBar = (UnSeekableSeekBar) binding.seekbar;
            Intrinsics.checkNotNullExpressionValue(unSeekableSeekBar, "seekbar");
            unSeekableSeekBar.setVisibility(0);
            Group group = (Group) binding.groupSlider;
            Intrinsics.checkNotNullExpressionValue(group, "groupSlider");
            group.setVisibility(0);
            // beforeLoaded makes this setup one-time; without it each load would add the slider to
            // the zoom engine's listeners again.
            if (!beforeAfterImageSlider.beforeLoaded) {
                beforeAfterImageSlider.beforeLoaded = true;
                ej.m_2 zoomLayout = (SnapZoomLayout) binding.zoomLayout;
                zoomLayout.getEngine().addListener(beforeAfterImageSlider);
                // Layout and seek bar width are updated here only when the max zoom type is not
                // 4.0; the delayed post below runs in either case.
                if (zoomLayout.getEngine().getMaxZoomType() != 4.0f) {
                    beforeAfterImageSlider.updateImageLayout(zoomLayout.getEngine());
                    beforeAfterImageSlider.updateSeekbarWidth(zoomLayout.getEngine());
                }
                // Posts a follow-up action on the slider to run after 200 ms on the zoom layout.
                ViewKt.postDelayed(zoomLayout, 200L, (kotlin.jvm.functions.Function0) new SwitchLambda(beforeAfterImageSlider, 8));
            }
        }
        SeekBar seekBar = (SeekBar) clipImageTask.seekBarRef.get();
        if (seekBar != null) {
            // Kind 0 makes the listener repeat this same clip calculation on every progress
            // change.
            seekBar.setOnSeekBarChangeListener(new SeekBarListener(clipImageTask, 0));
        }
        return Unit.INSTANCE;
    }
}
