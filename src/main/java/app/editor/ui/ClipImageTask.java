/*
 * Holds what the before/after clip needs: weak references to the image view and seek bar, the
 * start and end offsets, the total size and an optional slider observer. It logs these settings
 * when built and maps seek bar progress to a clip offset for ClipImageLoadCoroutine and
 * SeekBarListener. It also serves as the coroutine scope.
 */
package app.editor.ui;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import java.lang.ref.WeakReference;

import ixvelio.app.remove.customview.UnSeekableSeekBar;

import kotlin.jvm.internal.Intrinsics;

import a2.EventNameBuilder;

import kotlinx.coroutines.CoroutineScope;
import to.p0;

import kotlin.coroutines.CoroutineContext;

public final class ClipImageTask implements CoroutineScope {

    public final int endOffset;
    public final CropStateObserver slider;
    public final int startOffset;
    public final int totalSize;
    /**
     * Weak references let the views be collected while the task lives, so every reader must
     * null-check get().
     */
    public final WeakReference imageRef;
    public final WeakReference seekBarRef;

    public ClipImageTask(ImageView imageView, UnSeekableSeekBar unSeekableSeekBar, int startOffset, int endOffset, int totalSize, CropStateObserver observer) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.totalSize = totalSize;
        this.slider = observer;
        this.imageRef = new WeakReference(imageView);
        this.seekBarRef = new WeakReference(unSeekableSeekBar);
        StringBuilder builder = EventNameBuilder.newBuilder("Preparing clip image task for image with ", startOffset, " ", endOffset, " ");
        builder.append(totalSize);
        String message = builder.toString();
        Intrinsics.checkNotNullParameter(message, "message");
        ev.a_2 logger = ev.c_2.a;
        logger.i("LogService");
        logger.a(message);
    }

    /**
     * Maps progress to an offset from the start-trimmed share of max (at progress 0) down to
     * minOffset (at progress max). Example: max 10000, total 100, start 20, end 50, progress 5000
     * give minOffset 30*10000/100 = 3000, upper 8000, result 3000 + 0.5*5000 = 5500. totalSize
     * must not be 0, since it is a divisor.
     */
    public final int computeClipOffset(int progress) {
        ProgressBar progressBar = (SeekBar) this.seekBarRef.get();
        int max = progressBar != null ? progressBar.getMax() : 10000;
        int start = this.startOffset;
        // A negative start offset is treated as 0; the end offset is not clamped here.
        if (start < 0) {
            start = 0;
        }
        int total = this.totalSize;
        int minOffset = Math.max(((total - start) - this.endOffset) * max / total, 0);
        return minOffset + ((int) ((((float) (max - progress)) / max) * ((((total - start) * max) / total) - minOffset)));
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = p0.a;
        // Each call builds a new context with a fresh Job, so coroutines launched from separate
        // calls share no parent job.
        return yo.v_2.a.plus(kotlinx.coroutines.JobKt.Job(null));
    }
}
