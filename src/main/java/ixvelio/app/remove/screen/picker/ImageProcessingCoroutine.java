/*
 * Prepares a picked image for one service. It copies the source Uri to the app's source file,
 * scaled to the service's size limit. The three removal services also get a full-size JPEG copy at
 * the mask path. It returns a file Uri for the large temp image path, or null when any step
 * throws. Both the size limit and the plain copy come from the PickupImageHandler passed in,
 * through maxDimensionFor and its editorRepository.
 */
package ixvelio.app.remove.screen.picker;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

import app.remove.tasks.AppPreferences;

public final class ImageProcessingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PickupImageHandler handler;

    public final String service;

    public final Uri uri;

    public ImageProcessingCoroutine(Uri uri, String service, kotlin.coroutines.Continuation completion, PickupImageHandler handler) {
        super(2, completion);
        this.handler = handler;
        this.service = service;
        this.uri = uri;
    }

    @Override

    public final kotlin.coroutines.Continuation create(
            Object value,
            kotlin.coroutines.Continuation continuation
    ) {

        // The scope argument is ignored; the new instance only carries over uri, service and
        // handler.
        return new ImageProcessingCoroutine(this.uri, this.service, continuation, this.handler);
    }

    @Override

    public final Object invoke(Object coroutineScope, Object continuation) {
        return
                ((ImageProcessingCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation))
                        .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override

    public final Object invokeSuspend(
            Object value
    ) {
        Uri uri = this.uri;
        final String service = this.service;
        final PickupImageHandler handler = this.handler;

        // Nothing below suspends, so all copying runs on the thread executing the coroutine and
        // the result is returned directly.
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);

        try {
            // Services without a case in maxDimensionFor, such as "enhance_video", get
            // Integer.MAX_VALUE here.
            int maxDimension = PickupImageHandler.maxDimensionFor(handler, service, uri);
            boolean direct = service.equals("anime") || service.equals("hair_ai");
            // Anime and hair AI copy the source through the direct variant
            if (direct) {
                AppPreferences.INSTANCE.resizeUriToFile(uri, maxDimension, new File(AppPreferences.getSourcePath()));
            } else {
                handler.editorRepository.copyUriToFile(uri, maxDimension, new File(AppPreferences.getSourcePath()));
            }
            // The removal services also keep a full-size JPEG copy at the mask path
            if (service.equals("remove_object")
                    || service.equals("remove_wire")
                    || service.equals("remove_text")) {
                String maskPath = AppPreferences.getMaskPath();
                // A limit of Integer.MAX_VALUE keeps the mask copy at full size, unlike the source
                // copy above, which uses the service limit.
                AppPreferences.INSTANCE.compressUriToFile(
                        uri,
                        Integer.MAX_VALUE,
                        new File(maskPath),
                        Bitmap.CompressFormat.JPEG,
                        false
                );
            }
            String dst = AppPreferences.INSTANCE.getLargeTempImagePath();
            // The Uri points at the large temp image path, not at the source path written above,
            // and it is returned only if every write succeeded.
            return Uri.fromFile(new File(dst));
        } catch (Exception e) {
            //noinspection UnusedVariable
            Exception ignored = e;
            // Any exception, whether from config lookup, reading or writing, becomes a null result
            // instead of propagating.
            return null;
        }
    }
}
