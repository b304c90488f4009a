/*
 * Coroutine body that renders the preview's current bitmap into an image shaped like the template,
 * saves it as a temporary PNG and opens the editor on it. It reads the bitmap from the view
 * model's bitmapFlow and the PassportTemplate from the launching intent, then draws using the
 * given layer transform. It starts NorviTraEditorActivity with the saved uri and the preview's
 * extras. When there is no bitmap or no saved uri, nothing is started.
 */
package app.norvitra;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;

import app.lifecycle.BitmapUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.norvitra.data.PassportTemplate;
import ixvelio.app.remove.norvitra.screen.base.NorviTraLayerTransformInfo;
import ixvelio.app.remove.norvitra.screen.editor.NorviTraEditorActivity;
import ixvelio.app.remove.norvitra.screen.editor.preview.NorviTraEditorPreviewActivity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.remove.tasks.AppPreferences;

public final class SaveEditedImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NorviTraEditorPreviewActivity activity;
    public final NorviTraLayerTransformInfo transformInfo;

    public SaveEditedImageCoroutine(NorviTraEditorPreviewActivity norviTraEditorPreviewActivity, NorviTraLayerTransformInfo norviTraLayerTransformInfo, Continuation continuation) {
        super(2, continuation);
        activity = norviTraEditorPreviewActivity;
        transformInfo = norviTraLayerTransformInfo;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SaveEditedImageCoroutine(activity, transformInfo, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        // The body has no suspension points, so it runs in full here; invoke always returns Unit.
        SaveEditedImageCoroutine saveEditedImageCoroutine = (SaveEditedImageCoroutine) create((CoroutineScope) object, (Continuation) object1);
        Unit unit = Unit.INSTANCE;
        saveEditedImageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        NorviTraEditorPreviewActivity norviTraEditorPreviewActivity = activity;
        RemoveBgViewModel watermarkController = norviTraEditorPreviewActivity.getWatermarkController();
        Intent intent = norviTraEditorPreviewActivity.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // The launching intent must carry KEY_TEMPLATE; without it, checkNotNull throws before
        // anything is drawn.
        PassportTemplate passportTemplate = (PassportTemplate) intent.getParcelableExtra("KEY_TEMPLATE");
        Intrinsics.checkNotNull(passportTemplate);
        NorviTraLayerTransformInfo transformInfo = this.transformInfo;
        Intrinsics.checkNotNullParameter(transformInfo, "transform");
        // This is whatever FilterCompositeCoroutine last published, so the saved image includes
        // any blended layer; it is null before the first composite.
        Bitmap bitmap = (Bitmap) watermarkController.bitmapFlow.getValue();
        Uri uri = null;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            // The template's width is a float, so this divides in floating point: 1000 over 600
            // gives about 1.67.
            float nr = width / passportTemplate.getWidth();
            // keep the bitmap's width and the template's aspect ratio
            Bitmap bitmap2 = Bitmap.createBitmap(width, (int) (passportTemplate.getHeight() * nr), Bitmap.Config.ARGB_8888);
            // A 1000 px wide bitmap with a 600 by 800 template gives nr of about 1.667 and a
            // height of (int) (800 * 1.667) = 1333, so the output is 1000 by 1333.
            Intrinsics.checkNotNullExpressionValue(bitmap2, "createBitmap(...)");
            // The transform is applied while drawing onto the new canvas, and anything drawn
            // outside the new bitmap's bounds is cut off.
            BitmapUtils.drawTransformedBitmap(bitmap, new Canvas(bitmap2), transformInfo);
            // Saved as a PNG under an empty name; a null uri skips the editor launch below.
            uri = AppPreferences.INSTANCE.saveTempBitmap(bitmap2, "", Bitmap.CompressFormat.PNG);
        }
        if (uri != null) {
            Intent intent2 = new Intent(norviTraEditorPreviewActivity, NorviTraEditorActivity.class);
            intent2.setData(uri);
            // Every extra of the preview's intent is copied, KEY_TEMPLATE included, so the editor
            // receives the same template.
            Bundle bundle = norviTraEditorPreviewActivity.getIntent().getExtras();
            if (bundle != null) {
                intent2.putExtras(bundle);
            }
            norviTraEditorPreviewActivity.startActivity(intent2);
        }
        return Unit.INSTANCE;
    }
}
