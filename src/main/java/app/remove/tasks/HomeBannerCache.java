/*
 * Reads the HOME_TOP_BANNERS remote config entry into banner objects and starts loads for the
 * media they point to. buildBannerItems turns each config item into a StaticImageBanner,
 * LottieBanner or AnimatedImageBanner. clearBannerCache walks that list, sending image URLs
 * through clearImageCache and Lottie URLs to LottieCompositionFactory.fromUrl. clearLottieCache
 * does the same for the Lottie icons of the SnapService list from RemoteConfig. The Context is the
 * only state, and every loader call uses it.
 */
package app.remove.tasks;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import app.editor.models.AnimatedImageBanner;
import app.editor.models.Banner;
import app.editor.models.BannerType;
import app.editor.models.HeadlineOption;
import app.editor.models.LottieBanner;
import app.editor.models.StaticImageBanner;
import app.model.SnapService;
import ixvelio.app.remove.data.HeadlineOptionConfig;
import ixvelio.app.remove.data.HomeBannerItemConfig;
import ixvelio.app.remove.data.HomeBannersConfig;
import collections.ListUtils;
import kotlin.collections.EmptyList;
import companions.TypeChecker;
import onboarding.HomeTemplateRepositoryKt;
import coil.Coil;
import coil.request.CachePolicy;
import coil.request.ImageRequest;
import app.imageloader.request.ImageRequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HomeBannerCache {
    public final Context context;

    public HomeBannerCache(Context context) {
        this.context = context;
    }

    /**
     * The list is rebuilt from remote config on each call, so it follows the config as it is at
     * call time. An animated banner can give up to three URLs. Its processing and result URLs are
     * skipped when null, while the original URL is never null because buildBannerItems puts an
     * empty string in its place.
     */
    public final void clearBannerCache() {
        ArrayList<Banner> bannerList = buildBannerItems();

        for (Banner banner : bannerList) {
            if (banner instanceof AnimatedImageBanner) {
                AnimatedImageBanner animatedBanner = (AnimatedImageBanner) banner;
                clearImageCache(animatedBanner.originalImageUrl);
                String str = animatedBanner.processingImageUrl;
                if (str != null) clearImageCache(str);
                String str2 = animatedBanner.resultImageUrl;
                if (str2 != null) clearImageCache(str2);
            } else if (banner instanceof LottieBanner) {
                String str3 = ((LottieBanner) banner).lottieUrl;
                // The task returned by fromUrl is discarded, and the call is made only for the
                // load it starts.
                com.airbnb.lottie.LottieCompositionFactory.fromUrl(this.context, str3);
            } else if (banner instanceof StaticImageBanner) {
                clearImageCache(((StaticImageBanner) banner).imageUrl);
            }
        }
    }

    /**
     * Works in two passes: it first keeps services whose lottieIcon is non-null and non-empty,
     * then starts a Lottie load for each kept icon URL.
     */
    public final void clearLottieCache() {
        Iterable services = (Iterable) RemoteConfig.getSnapServices();
        ArrayList servicesWithIcon = new ArrayList();
        for (Object service : services) {
            String icon = ((SnapService) service).lottieIcon;
            if (icon != null && icon.length() != 0) {
                servicesWithIcon.add(service);
            }
        }
        for (SnapService snapService : (ArrayList<SnapService>) servicesWithIcon) {
            String str = snapService.lottieIcon;
            com.airbnb.lottie.LottieCompositionFactory.fromUrl(this.context, str);
        }
    }

    /**
     * Builds a Coil request for the URL with the disk cache turned off and OverlayRendererFactory
     * as decoder, then enqueues it on the Context's loader. Nothing here waits for or reads the
     * result.
     */
    public final void clearImageCache(String url) {
        Context context;
        ImageRequestBuilder builder = new ImageRequestBuilder(context = this.context);
        builder.data = url;
        builder.diskCachePolicy = CachePolicy.DISABLED;
        builder.decoderFactory = new OverlayRendererFactory();
        ImageRequest request = builder.build();
        Coil.imageLoader(context).enqueue(request);
    }

    public static ArrayList buildBannerItems() {
        HomeBannersConfig config;
        Iterable<HomeBannerItemConfig> banners;
        RemoteConfig instance = RemoteConfig.instance;
        HomeBannersConfig config2 = (HomeBannersConfig) RemoteConfig.getRemoteConfig("HOME_TOP_BANNERS", HomeBannersConfig.class);

        // A null config becomes an empty banner list, so callers get an empty ArrayList, never
        // null.
        if (config2 == null) {
            config = new HomeBannersConfig(EmptyList.INSTANCE);
        } else {
            config = config2;
        }

        banners = config.getBanners();
        // sizeOrDefault only sets the starting capacity, and the list still grows to one entry per
        // config item.
        ArrayList destination = new ArrayList(ListUtils.sizeOrDefault(banners, 10));
        Iterator<HomeBannerItemConfig> iterator = banners.iterator();

        while (iterator.hasNext()) {
            BannerType defaultBannerItem;
            String bannerType;
            String linkUrl;
            String label;
            HeadlineOptionConfig option;
            HeadlineOption mapped;
            String type;
            Long duration;
            Banner result;
            HomeBannerItemConfig bannerItem = iterator.next();
            Intrinsics.checkNotNullParameter(bannerItem, "<this>");
            bannerType = bannerItem.getType();
            TypeChecker checker = BannerType.checker;
            checker.getClass();
            Intrinsics.checkNotNullParameter(bannerType, "type");
            mapped = null;
            Iterator iterator2 = BannerType.entries.iterator();

            // case-insensitive match on the type key, falling back to IMAGE
            defaultBannerItem = null;
            while (iterator2.hasNext()) {
                BannerType candidate = (BannerType) iterator2.next();
                if (StringsKt.equals(candidate.key, bannerType, true)) {
                    defaultBannerItem = candidate;
                    break;
                }
            }
            if (defaultBannerItem == null) {
                defaultBannerItem = BannerType.IMAGE;
            }
            // The branch is chosen by the enum ordinal, so it depends on the declaration order of
            // BannerType. Ordinal 0 builds a static image banner, 1 a Lottie banner and 2 an
            // animated banner. Any later constant reaches the throw.
            int index = defaultBannerItem.ordinal();

            if (index == 0) {
                type = bannerItem.getImageUrl();

                // Missing fields get defaults: an empty string for the image URL and deep link,
                // 300 for the duration, and null for the headline option. For example, an item
                // with only an imageUrl gives (url, 300, "", null).
                result = new StaticImageBanner(type == null ? "" : type,
                        (duration = bannerItem.getDuration()) != null ? duration.longValue() : 300L,
                        (label = bannerItem.getDeepLink()) != null ? label : "",
                        (!((option = bannerItem.getHeadlineOptionConfig()) != null) ? mapped : HomeTemplateRepositoryKt.toHeadlineOption(option)));
            } else if (index != 1) {
                if (index != 2) {
                    throw new androidx.fragment.app.UnmatchedBranchException(15);
                }
                bannerType = bannerItem.getOriginalImageUrl();
                // Only the original URL gets a default. The processing and result URLs pass
                // through as null when absent, and clearBannerCache checks for that.
                result = new AnimatedImageBanner(bannerType == null ? "" : bannerType,
                        bannerItem.getProcessingImageUrl(),
                        bannerItem.getResultImageUrl(),
                        (linkUrl = bannerItem.getDeepLink()) != null ? linkUrl : "",
                        (!((option = bannerItem.getHeadlineOptionConfig()) != null) ? mapped : HomeTemplateRepositoryKt.toHeadlineOption(option)));
            } else {
                linkUrl = bannerItem.getLottieUrl();
                result = new LottieBanner(linkUrl == null ? "" : linkUrl,
                        (bannerType = bannerItem.getDeepLink()) != null ? bannerType : "",
                        (!((option = bannerItem.getHeadlineOptionConfig()) != null) ? mapped : HomeTemplateRepositoryKt.toHeadlineOption(option)));
            }

            ((ArrayList)destination).add(result);
        }

        return destination;
    }
}
