/*
 * Loads a video asset's thumbnail for a VideoThumbnailPainter. It first publishes LoadingState
 * through updateState, then picks a loading API by Android version and a size from the loader's
 * ThumbnailSize. It returns the outcome rather than publishing it: a SuccessState wrapping a
 * painter of the bitmap, or an ErrorState holding the message of any Exception raised along the
 * way. The caller is left to decide what to do with the returned state.
 */
package app.picker.state;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Size;
import app.gallery.Asset;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import delegates.ArgumentDelegates;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ThumbnailLoadJob extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Asset request;
    public final VideoThumbnailPainter loader;
    
    public ThumbnailLoadJob(final VideoThumbnailPainter loader, final Asset request, final Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
        this.request = request;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation f) {
        return new ThumbnailLoadJob(this.loader, this.request, f);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ThumbnailLoadJob)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final VideoThumbnailPainter loader = this.loader;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        try {
            // Loading is published before the load starts, so the UI can show progress while the
            // thread waits on the content resolver.
            VideoThumbnailPainter.updateState(loader, LoadingState.INSTANCE);
            // The loader's listener field holds the requested ThumbnailSize. Both branches below
            // handle ordinals 0 and 1, and any other ordinal throws.
            final ThumbnailSize size = loader.listener;
            final Context context = loader.context;
            Bitmap bitmap;
            // API 29 added ContentResolver.loadThumbnail, which takes the asset uri; older
            // versions use MediaStore.Video.Thumbnails with the asset id.
            if (Build.VERSION.SDK_INT >= 29) {
                final ContentResolver contentResolver = context.getContentResolver();
                final Uri uri = this.request.uri;
                // The request is a square based on screen width. On a 1080-pixel-wide screen,
                // ordinal 0 asks for 360 by 360 and ordinal 1 for 1080 by 1080.
                int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
                final int ordinal = size.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new androidx.fragment.app.a0_2(15);
                    }
                }
                else {
                    // the first size uses a third of the screen width
                    widthPixels /= 3;
                }
                // No cancellation signal is passed, so this call runs to completion even if the
                // coroutine is cancelled.
                bitmap = contentResolver.loadThumbnail(uri, new Size(widthPixels, widthPixels), null);
            } else {
                final int ordinal = size.ordinal();
                int kind;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new androidx.fragment.app.a0_2(15);
                    }
                    // Both sizes ask for kind 1; the legacy video call does not accept kind 2.
                    kind = MediaStore.Video.Thumbnails.MINI_KIND;
                }
                else {
                    kind = 1;
                }
                // The legacy call takes the numeric id and may return null, which the check below
                // handles.
                bitmap = MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), this.request.id, kind, null);
            }
            // A null bitmap throws here, and the catch block turns that into an ErrorState rather
            // than letting it escape.
            Intrinsics.checkNotNull(bitmap);
            // The Android bitmap is wrapped as a Compose ImageBitmap and then turned into a
            // painter.
            return new SuccessState(ArgumentDelegates.toPainter(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), 1));
        }
        catch (final Exception ex) {
            ex.printStackTrace();
            String message;
            // An exception without a message yields an empty string, so ErrorState never holds
            // null.
            if ((message = ex.getMessage()) == null) {
                message = "";
            }
            return new ErrorState(message);
        }
    }
}
