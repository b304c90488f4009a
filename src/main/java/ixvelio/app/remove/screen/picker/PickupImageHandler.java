/*
 * Drives image pickups for the picker screen. pickupImage starts ResolveSelectedUriCoroutine in
 * the handler's own scope unless a pickup is already processing. getPickupState exposes the pickup
 * state, and cancel returns that state to Idle. maxDimensionFor maps a service name to the largest
 * image side allowed, using per-service configs and the user's premium status;
 * ImageProcessingCoroutine calls it when copying the image. pickupState is shared between the
 * pickup job, the observers of getPickupState and cancel.
 */
package ixvelio.app.remove.screen.picker;

import android.net.Uri;

import app.config.ConfigParser;
import app.lifecycle.IxveLioPrefs;
import app.model.AnimeConfig;
import app.remove.tasks.AppPreferences;
import app.remove.tasks.RemoteConfig;
import app.state.Idle;
import app.state.ProcessingPickImage;
import ixvelio.app.remove.data.AIHairConfig;
import ixvelio.app.remove.data.EditorConfig;
import ixvelio.app.remove.data.RestyleConfig;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import wo.q1_2;

public final class PickupImageHandler implements ImagePickerHandler {
    /** Largest image dimension allowed for the given service; Integer.MAX_VALUE for services without a limit. */
    public static final int maxDimensionFor(PickupImageHandler handler, String service, Uri uri) {
        // Services without a case, such as "enhance_video" or "editor_preview", keep this
        // unlimited value.
        int limit = Integer.MAX_VALUE;
        switch (service) {
            case "stickers":
            case "crop":
            case "filters":
            case "adjust":
            case "add_text":
                // When parse returns null for LOCAL_EDITOR, EditorConfig.Default supplies the
                // limit.
                EditorConfig editorConfig = (EditorConfig) ConfigParser.parse("LOCAL_EDITOR", EditorConfig.class);
                if (editorConfig == null) {
                    editorConfig = EditorConfig.Default;
                }
                limit = editorConfig.getMaxBitmapDimension();
                break;
            case "sky_wizard":
                if (IxveLioPrefs.isPremium()) {
                    limit = RemoteConfig.getSkyWizardConfig().getPremiumDimension();
                } else {
                    limit = RemoteConfig.getSkyWizardConfig().getFreeDimension();
                }
                break;
            case "restyle":
                Integer restyleDimension = null;
                if (IxveLioPrefs.isPremium()) {
                    RestyleConfig restyleConfig = (RestyleConfig) ConfigParser.parse("RESTYLE_IMAGE_CONFIG", RestyleConfig.class);
                    if (restyleConfig != null) {
                        restyleDimension = restyleConfig.getPremiumDimension();
                    }
                } else {
                    RestyleConfig restyleConfig2 = (RestyleConfig) ConfigParser.parse("RESTYLE_IMAGE_CONFIG", RestyleConfig.class);
                    if (restyleConfig2 != null) {
                        restyleDimension = restyleConfig2.getFreeDimension();
                    }
                }
                // Without a restyle config, restyle borrows the remove-object limit instead of
                // going unlimited.
                limit = restyleDimension != null ? restyleDimension : RemoteConfig.getRemoveObjectDimension();
                break;
            case "remove_object":
            case "remove_text":
            case "remove_wire":
                limit = RemoteConfig.getRemoveObjectDimension();
                break;
            case "ai_skin":
                if (IxveLioPrefs.isPremium()) {
                    limit = RemoteConfig.getGaltaVikConfig().getPremiumDimension();
                } else {
                    limit = RemoteConfig.getGaltaVikConfig().getFreeDimension();
                }
                break;
            case "remove_background":
                if (IxveLioPrefs.isPremium()) {
                    limit = RemoteConfig.getRemoveBackgroundConfig().getPremiumDimension();
                } else {
                    limit = RemoteConfig.getRemoveBackgroundConfig().getFreeDimension();
                }
                break;
            case "restoration":
                if (IxveLioPrefs.isPremium()) {
                    limit = RemoteConfig.getRestorationConfig().getPremiumDimension();
                } else {
                    limit = RemoteConfig.getRestorationConfig().getFreeDimension();
                }
                break;
            case "enhance_image":
                Integer standardUploadImageSize = IxveLioPrefs.isPremium() ?
                        RemoteConfig.getEnhanceImageConfig()
                                .getPremiumUploadImageSize()
                        : RemoteConfig.getEnhanceImageConfig()
                                .getStandardUploadImageSize();
                // The defaults of 1200 for the upload size and 3000 for the maximum size apply
                // when the config has no value for the user's tier.
                int uploadImageSize = (standardUploadImageSize == null) ? 1_200 : standardUploadImageSize;
                Integer standardMaxSupportedImageSize = IxveLioPrefs.isPremium() ?
                        RemoteConfig.getEnhanceImageConfig()
                                .getPremiumMaxSupportedImageSize()
                        : RemoteConfig.getEnhanceImageConfig()
                                .getStandardMaxSupportedImageSize();
                int maxSupportedImageSize = (standardMaxSupportedImageSize == null) ?
                        3_000 : standardMaxSupportedImageSize;
                kotlin.Pair imageSize = AppPreferences.INSTANCE.readImageSize(uri);
                int result = maxSupportedImageSize;
                // With the defaults, a 4000x3000 image has a longest side of 4000, which exceeds
                // 3000, so the limit is 3000. A 2000x1500 image gives min(2000, 1200) = 1200, and
                // an 800x600 image gives 800. When the size cannot be read, the limit stays at
                // 3000.
                if (imageSize != null) {
                    int imageMaxSize = Math.max(((Number) imageSize.getFirst()).intValue(), ((Number) imageSize.getSecond()).intValue());
                    if (imageMaxSize > maxSupportedImageSize) {
                        result = maxSupportedImageSize;
                    } else {
                        result = Math.min(imageMaxSize, uploadImageSize);
                    }
                }
                limit = result;
                break;
            case "anime":
                AnimeConfig animeConfig = (AnimeConfig) ConfigParser.parse("ANIME_TRANSFORM_CONFIG", AnimeConfig.class);
                if (animeConfig == null) {
                    // Without a config, or with a max dimension of zero or less after the int
                    // cast, anime uses 1280.
                    animeConfig = new AnimeConfig(false);
                }
                int dim = (int) animeConfig.getMaxDimension();
                if (dim <= 0) {
                    dim = 1_280;
                }
                limit = dim;
                break;
            case "hair_ai":
                AIHairConfig aiHairTransformConfig = (AIHairConfig) ConfigParser.parse("AI_HAIR_TRANSFORM_CONFIG", AIHairConfig.class);
                if (aiHairTransformConfig == null) {
                    aiHairTransformConfig = new AIHairConfig(2_000, 3_000);
                }
                // Hair AI always uses the premium dimension, whether or not the user is premium.
                limit = aiHairTransformConfig.getPremiumDimension();
                break;
            case "passport_maker":
                // Passport photos use a fixed limit of 5500 with no config lookup.
                limit = 5_500;
                break;
        }
        return limit;
    }


    /**
     * ImageProcessingCoroutine also uses it for the plain copy of the picked image.
     */
    public final AppPreferences editorRepository;
    /**
     * The handler owns this scope, and every pickup coroutine is launched in it rather than in a
     * caller's scope.
     */
    public final kotlinx.coroutines.CoroutineScope scope;

    public PickupImageHandler(AppPreferences appPreferences) {
        this.editorRepository = appPreferences;
        kotlinx.coroutines.CoroutineScope coroutineScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                gk.b0_2.a().plus(yo.v_2.a.getImmediate())
        );
        this.scope = coroutineScope;
        pickupState = q1_2.c(Idle.INSTANCE);
    }

    /**
     * Current pickup state, read by pickupImage and cancel and exposed read-only through
     * getPickupState.
     */
    public final MutableStateFlow pickupState;

    @Override
    public void pickupImage(Uri uri, String service) {
        // Only one pickup runs at a time: a call made while ProcessingPickImage is current is
        // dropped, not queued.
        if (pickupState.getValue() instanceof ProcessingPickImage) {
            return;
        }
        ResolveSelectedUriCoroutine resolveSelectedUriCoroutine =
                new ResolveSelectedUriCoroutine(uri, service, null, this);
        // launch returns immediately, so pickupImage hands nothing back to its caller.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, resolveSelectedUriCoroutine);
    }

    @Override
    public void cancel() {
        MutableStateFlow stateFlow = pickupState;
        // A running pickup is not reset
        if (!(stateFlow.getValue() instanceof ProcessingPickImage)) {
            Object value;
            do {
                // compareAndSet retries if the value changed between the read and the write, so
                // the reset to Idle is not lost to a concurrent update.
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, Idle.INSTANCE));
        }
    }

    @Override
    public StateFlow getPickupState() {
        return pickupState;
    }
}
