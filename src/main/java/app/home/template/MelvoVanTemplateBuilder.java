/*
 * Turns the current background-removal result into a template with a single concept and applies it
 * to the fragment. It reads removedImageData from the template view model; with no data it does
 * nothing. Otherwise the aspect ratio comes from the cut-out's origin box and the id from the
 * current time. When an image URI was given, a background image is copied to a temp file, with a
 * size limit chosen by premium status, and fitted to that box. The finished template goes to
 * applyTemplate with the history and save flags.
 */
package app.home.template;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Size;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.RemoteConfig;

import app.ui.util.UtilsKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.lifecycle.IxveLioPrefs;

import ixvelio.app.remove.data.RemoveBgConfig;
import ixvelio.app.remove.melvovan.data.template.AspectRatio;
import ixvelio.app.remove.melvovan.data.template.Background;
import ixvelio.app.remove.melvovan.data.template.Concept;
import ixvelio.app.remove.melvovan.data.template.Image;
import ixvelio.app.remove.melvovan.data.template.Position;
import ixvelio.app.remove.melvovan.data.template.Template;
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData;

import app.background2.BackgroundRemoveViewModel;

public final class MelvoVanTemplateBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeTemplateFragment fragment;
    /**
     * An optional background image; null builds a template with no background.
     */
    public final Uri $imageUri;
    /**
     * Passed through to applyTemplate unchanged, together with $shouldSave.
     */
    public final boolean $addToHistory;
    public final boolean $shouldSave;

    public MelvoVanTemplateBuilder(HomeTemplateFragment homeTemplateFragment, Uri uri, boolean z, boolean z2, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeTemplateFragment;
        this.$imageUri = uri;
        this.$addToHistory = z;
        this.$shouldSave = z2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MelvoVanTemplateBuilder(this.fragment, this.$imageUri, this.$addToHistory, this.$shouldSave, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MelvoVanTemplateBuilder builder = (MelvoVanTemplateBuilder) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        builder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        HomeTemplateFragment fragment = this.fragment;
        BackgroundRemoveViewModel stateHolder = fragment.getTemplateViewModel();
        RemovedImageData renderParams = (RemovedImageData) stateHolder.removedImageData.getValue();
        Template template;
        // With no removal result yet, template stays null and applyTemplate is not called.
        if (renderParams == null) {
            template = null;
        } else {
            Rect originBox = renderParams.getOriginBox();
            int width = originBox.width();
            int height = originBox.height();
            // Example: an origin box 800 wide and 600 tall gives AspectRatio(800, 600).
            AspectRatio ratio = new AspectRatio(width, height);
            Concept concept = UtilsKt.createConcept(renderParams, ratio);
            // The id is the current time in milliseconds, written as a string.
            String id = String.valueOf(System.currentTimeMillis());
            Uri imageUri = this.$imageUri;
            Background background;
            if (imageUri != null) {
                Rect backgroundBox = renderParams.getOriginBox();
                int backgroundWidth = backgroundBox.width();
                int backgroundHeight = backgroundBox.height();
                AspectRatio backgroundRatio = new AspectRatio(backgroundWidth, backgroundHeight);
                RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
                RemoveBgConfig config = RemoteConfig.getRemoveBgConfig();
                // Premium users get the premium dimension from the remote config and others get
                // the free one; the image is copied with that limit.
                int dimension = IxveLioPrefs.isPremium() ? config.getPremiumDimension() : config.getFreeDimension();
                Uri resizedUri = AppPreferences.INSTANCE.copyToTempFile(imageUri, dimension);
                // If the copy returns null, the template is still built, only without a
                // background.
                if (resizedUri != null) {
                    String path = resizedUri.getPath();
                    // The bitmap is loaded only to measure it. Its width over height, for example
                    // 1920 / 1080 ≈ 1.78, goes to fitSize together with the box's width and
                    // height.
                    Bitmap bitmap = AppPreferences.loadBitmap(path == null ? "" : path);
                    // fit the bitmap's aspect ratio into the cut-out box
                    Size size = UtilsKt.fitSize((float) bitmap.getWidth() / bitmap.getHeight(), backgroundRatio.getWidth(),
                            backgroundRatio.getHeight());
                    String imagePath = resizedUri.getPath();
                    float imageWidth = size.getWidth();
                    float imageHeight = size.getHeight();
                    // The image keeps the temp file path and the fitted width and height as
                    // floats, tagged as a bitmap.
                    Image image = new Image(imagePath, "bitmap", imageWidth, imageHeight);
                    background = new Background("background", image, "Background", new Position(), null, null);
                } else {
                    background = null;
                }
            } else {
                background = null;
            }
            List concepts = kotlin.collections.CollectionsKt.listOf(concept);
            // The template holds the single concept built above, the box ratio, and the background
            // or null.
            template = new Template(id, null, null, false, null, null, false, ratio, background, concepts, 0L);
        }
        if (template != null) {
            // Both flags are passed on exactly as given at construction.
            fragment.applyTemplate(template, this.$addToHistory, this.$shouldSave);
        }
        return Unit.INSTANCE;
    }
}
