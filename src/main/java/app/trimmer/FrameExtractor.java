/*
 * Coroutine body that fills a TimeLineView's frame list with evenly spaced thumbnails of its
 * video. It reads the duration with MediaMetadataRetriever, divides it by the display mode's frame
 * count, grabs one frame per step and centre-crops each to an equal share of the strip width. The
 * view is invalidated after each add, so thumbnails appear as they arrive. create copies the view
 * and sizes into a fresh instance for each continuation, and invoke builds one and runs it at
 * once.
 */
package app.trimmer;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import app.lifecycle.BitmapUtils;

import ev.AppLogger;

import kotlin.Unit;

import ixvelio.app.remove.screen.video.enhance.view.TimeLineView;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FrameExtractor extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TimeLineView view;
    public final int frameWidth;
    public final int frameHeight;

    public FrameExtractor(TimeLineView timeLineView, int frameWidth, int frameHeight, Continuation continuation) {
        super(2, continuation);
        this.view = timeLineView;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FrameExtractor(view, frameWidth, frameHeight, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FrameExtractor) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(view.getContext(), view.videoUri);
            // Key 9 is METADATA_KEY_DURATION, given as milliseconds in text. When it is null,
            // extraction is skipped and Unit is returned with no frames added.
            String durationStr = retriever.extractMetadata(9);
            Unit unit = Unit.INSTANCE;
            if (durationStr != null) {
                // getFrameAtTime expects microseconds, so the millisecond duration is scaled by
                // 1000 in long arithmetic.
                long durationUs = Integer.parseInt(durationStr) * 1000L;
                int frameCount = view.displayMode.frameCount;
                // frameCount must be positive; zero throws ArithmeticException here. For a 12000
                // ms clip, frameWidth 600 and 10 frames, each thumbnail is 60 px wide and frames
                // are taken every 1,200,000 µs, from 0 through 10.8 s.
                int scaledWidth = this.frameWidth / frameCount;
                long stepTime = durationUs / frameCount;
                for (int index = 0; index < frameCount; index++) {
                    // Option 2 requests the closest sync frame. A null result is skipped, leaving
                    // fewer frames than frameCount.
                    Bitmap bitmap = retriever.getFrameAtTime(index * stepTime, 2);
                    if (bitmap != null) {
                        try {
                            view.frames.add(BitmapUtils.centerCropBitmap(bitmap, scaledWidth, this.frameHeight));
                            view.invalidate();
                        } catch (Exception e) {
                            // A crop failure is logged and only that frame is dropped; the loop
                            // continues.
                            AppLogger.INSTANCE.error(e);
                        }
                    }
                }
                retriever.release();
            }
            return unit;
        } catch (Throwable throwable) {
            // Any failure, such as one from setDataSource, is rethrown unchanged into the
            // coroutine.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
