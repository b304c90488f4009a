/*
 * Supplies remote configuration values on demand. Each ConfigLoader holds an index that picks one
 * branch of invoke, and the companion keeps one shared instance per index. Branches either parse a
 * raw JSON value with the shared ConfigStore.gson and a TypeToken subclass, or fetch a typed
 * object through RemoteConfig.getRemoteConfig. Every branch except the final else supplies a
 * fallback of some kind: a built-in service list, an empty plan list, or a default-constructed
 * config object. Nothing is cached in this class, so every invocation reads and parses again.
 */
package app.remove.tasks

import androidx.recyclerview.upY.dIgWyjMw
import app.constants3.StringConstants
import app.model.SnapService
import app.model.ItemStatus
import app.model.ToolMediaType
import app.model.ToolTier
import mb.BitmapLoader
import app.remove.tasks.RemoteConfig
import ixvelio.app.remove.R
import ixvelio.app.remove.data.ServiceConfig
import ixvelio.app.remove.data.SubscriptionConfig
import ixvelio.app.remove.norvitra.data.NorviTraEditorConfig
import ixvelio.app.remove.norvitra.data.NorviTraHomeConfig
import ixvelio.app.remove.norvitra.data.NorviTraPreviewConfig
import ixvelio.app.remove.melvovan.data.MelvoVanEditorConfig
import ixvelio.app.remove.melvovan.data.MelvoVanHomeConfig

/**
 * Implementing () -> Any? lets an instance be passed wherever a no-argument provider function is
 * expected. The result is untyped, so each caller must cast it to whatever its index yields; for
 * example, index 0's fallback path yields a List<SnapService>.
 */
internal class ConfigLoader(private val index: Int) : () -> Any? {

    /**
     * Only indices 0 to 7 are created here. Each is a single shared instance, and since invoke
     * keeps no state, sharing one instance has no side effects.
     */
    companion object {

        internal val servicesConfigs = ConfigLoader(0)
        internal val norviTraEditorConfig = ConfigLoader(1)
        internal val norviTraHomeConfig = ConfigLoader(2)
        internal val norviTraPreviewConfig = ConfigLoader(3)
        /**
         * Index 4 selects the branch that parses the PREMIUM_PLANS value, not a service list.
         */
        internal val servicesConfigsAlt = ConfigLoader(4)
        internal val melvoVanEditorConfig = ConfigLoader(5)
        internal val melvoVanHomeConfig = ConfigLoader(6)
        /**
         * Index 7 has no branch of its own and is handled by else, the one branch that applies no
         * default.
         */
        internal val subscriptionConfig = ConfigLoader(7)
    }

    /**
     * Dispatches on index. Indices 0 to 6 each have a branch; any other value, including 7 or a
     * negative number, reaches else. The else branch returns getRemoteConfig's result for
     * SUBSCRIPTION_CONFIG with no default, so a null from that lookup reaches the caller.
     */
    override operator fun invoke(): Any? {
        return when (index) {
            // Every exception in this pipeline falls through to the built-in list below. That
            // includes a Gson parse failure, a failure in any filter or mapping step, and the
            // IllegalStateException raised by error() when the result is empty.
            0 -> try {
                // The element type comes from ServiceConfigListType because generic type arguments
                // are erased at runtime. If the parse result is null, the ?. chain short-circuits
                // straight to the error() call.
                ConfigStore.gson.fromJson<List<ServiceConfig>>(
                    com.android.billingclient.api.b_2.o().e("SERVICES_CONFIG_V2"),
                    ServiceConfigListType().type
                )
                    ?.filter {
                        // Disabled entries are dropped before the mapping step, so they are never
                        // converted or name-checked.
                        it.isEnabled
                    }
                    ?.map {
                        com.facebook.appevents.h_2.r(it)
                    }
                    ?.filter {
                        // Check service name is valid
                        BitmapLoader.isValidService(it.serviceName)
                    }
                    ?.takeIf {
                        // An empty list becomes null here and so triggers error(). For example,
                        // four entries that are all disabled, or whose names
                        // BitmapLoader.isValidService rejects, produce the 17 built-in services
                        // instead of an empty list.
                        it.isNotEmpty()
                    } ?: error("Services must not empty!")
            } catch (exception: Exception) {
                // Fallback of 17 services. Entries that leave out a parameter, such as
                // isOnHomeList on enhance_video or serviceEnabled on filters, adjust and add_text,
                // take SnapService's own default for it.
                listOf(
                    SnapService(
                        serviceName = "remove_object",
                        serviceIcon = R.drawable.ic_remove_object,
                        titleId = R.string.home_subtitle_remove,
                        bannerTitleId = R.string.banner_removal_title,
                        isHighlight = true,
                        toolTier = ToolTier.TIER1,
                        isAutoProcess = true,
                        isOnHomeList = true,
                        itemStatus = ItemStatus.HOT,
                        serviceEnabled = true
                    ),
                    SnapService(
                        serviceName = "remove_background",
                        serviceIcon = R.drawable.ic_remove_bg,
                        titleId = R.string.home_subtitle_remove_background,
                        bannerTitleId = R.string.banner_remove_background_title,
                        isHighlight = true,
                        toolTier = ToolTier.TIER1,
                        isOnHomeList = true,
                        itemStatus = ItemStatus.NEW,
                        serviceEnabled = true
                    ),
                    SnapService(
                        serviceName = "enhance_image",
                        serviceIcon = R.drawable.ic_enhance_image,
                        titleId = R.string.home_subtitle_enhance,
                        bannerTitleId = R.string.banner_enhance_title,
                        isHighlight = true,
                        toolTier = ToolTier.TIER1,
                        isAutoProcess = true,
                        isOnHomeList = true,
                        itemStatus = ItemStatus.NONE,
                        serviceEnabled = true
                    ),
                    // Video services
                    SnapService(
                        serviceName = "enhance_video",
                        serviceIcon = R.drawable.ic_video_enhancer_black_32dp,
                        titleId = R.string.video_enhancer_title,
                        bannerTitleId = R.string.video_enhancer_home_title,
                        isHighlight = true,
                        toolTier = ToolTier.TIER1,
                        isAutoProcess = true,
                        serviceEnabled = true,
                        mediaType = ToolMediaType.VIDEO
                    ),
                    SnapService(
                        serviceName = "anime",
                        serviceIcon = R.drawable.ic_ai_art,
                        titleId = R.string.home_subtitle_anime,
                        bannerTitleId = R.string.banner_anime_title,
                        isHighlight = true,
                        toolTier = ToolTier.TIER2,
                        isAutoProcess = true,
                        isOnHomeList = true,
                        itemStatus = ItemStatus.NEW,
                        serviceEnabled = true
                    ),
                    SnapService(
                        serviceName = "restyle",
                        serviceIcon = R.drawable.ic_effect_tool,
                        titleId = R.string.home_subtitle_restyle,
                        bannerTitleId = R.string.banner_restyle_title,
                        isHighlight = true,
                        toolTier = ToolTier.TIER2,
                        isAutoProcess = true,
                        isOnHomeList = true,
                        itemStatus = ItemStatus.NONE,
                        serviceEnabled = true
                    ),
                    SnapService(
                        serviceName = "hair_ai",
                        serviceIcon = R.drawable.ic_ai_hair_30dp,
                        titleId = R.string.service_ai_hair_title,
                        bannerTitleId = R.string.service_ai_hair_title,
                        isHighlight = true,
                        toolTier = ToolTier.TIER2,
                        isAutoProcess = true,
                        isOnHomeList = true,
                        itemStatus = ItemStatus.NONE,
                        serviceEnabled = true
                    ),
                    SnapService(
                        serviceName = "sky_wizard",
                        serviceIcon = R.drawable.ic_sky,
                        titleId = R.string.home_subtitle_sky_wizard,
                        bannerTitleId = R.string.home_subtitle_sky_wizard,
                        isHighlight = true,
                        toolTier = ToolTier.TIER2,
                        isOnHomeList = true,
                        itemStatus = ItemStatus.NONE,
                        serviceEnabled = true
                    ),
                    SnapService(
                        serviceName = StringConstants.norviTraKey,
                        serviceIcon = R.drawable.ic_passport_maker,
                        titleId = R.string.home_all_tool_passport_maker,
                        bannerTitleId = R.string.home_all_tool_passport_maker,
                        isHighlight = true,
                        toolTier = ToolTier.TIER2,
                        isAutoProcess = true,
                        isOnHomeList = true,
                        itemStatus = ItemStatus.NONE,
                        serviceEnabled = true
                    ),
                    SnapService(
                        serviceName = "restoration",
                        serviceIcon = R.drawable.ic_restoration,
                        titleId = R.string.home_subtitle_restore,
                        bannerTitleId = R.string.home_subtitle_restore,
                        isHighlight = true,
                        toolTier = ToolTier.TIER2,
                        isOnHomeList = true,
                        itemStatus = ItemStatus.NONE,
                        serviceEnabled = true
                    ),
                    // Scan text service
                    SnapService(
                        serviceName = "remove_text",
                        serviceIcon = R.drawable.ic_remove_text,
                        titleId = R.string.auto_ai_tab_text,
                        bannerTitleId = R.string.auto_ai_tab_text,
                        isHighlight = false,
                        toolTier = ToolTier.TIER2,
                        isOnHomeList = true,
                        itemStatus = ItemStatus.NONE,
                        serviceEnabled = true
                    ),
                    // Scan wire service
                    SnapService(
                        serviceName = "remove_wire",
                        serviceIcon = R.drawable.ic_remove_line,
                        titleId = R.string.auto_ai_tab_wire,
                        bannerTitleId = R.string.auto_ai_tab_wire,
                        isHighlight = false,
                        toolTier = ToolTier.TIER2,
                        isOnHomeList = true,
                        itemStatus = ItemStatus.NONE,
                        serviceEnabled = true
                    ),
                    // Editor chanel tools
                    SnapService(
                        serviceName = "filters",
                        serviceIcon = R.drawable.ic_filter_30dp,
                        titleId = R.string.editor_preview_tab_Filters,
                        bannerTitleId = R.string.editor_preview_tab_Filters,
                        isHighlight = false,
                        toolTier = ToolTier.TIER2,
                        isOnHomeList = true
                    ),
                    SnapService(
                        serviceName = "adjust",
                        serviceIcon = R.drawable.ic_editor_32,
                        titleId = R.string.editor_tool_adjust,
                        bannerTitleId = R.string.editor_tool_adjust,
                        isHighlight = false,
                        toolTier = ToolTier.TIER2,
                        isOnHomeList = false
                    ),
                    SnapService(
                        serviceName = dIgWyjMw.wVBpTL,
                        serviceIcon = R.drawable.ic_stickers,
                        titleId = R.string.editor_tool_stickers,
                        bannerTitleId = R.string.editor_tool_stickers,
                        isHighlight = false,
                        toolTier = ToolTier.TIER2,
                        isOnHomeList = false
                    ),
                    SnapService(
                        serviceName = "add_text",
                        serviceIcon = R.drawable.ic_add_text,
                        titleId = R.string.editor_tool_text,
                        bannerTitleId = R.string.editor_tool_text,
                        isHighlight = false,
                        toolTier = ToolTier.TIER2,
                        isOnHomeList = false
                    ),
                    SnapService(
                        serviceName = "ai_skin",
                        serviceIcon = R.drawable.tool_ai_skin,
                        titleId = R.string.service_ai_skin_title,
                        bannerTitleId = R.string.service_ai_skin_title,
                        isHighlight = false,
                        toolTier = ToolTier.TIER2,
                        isOnHomeList = true,
                        serviceEnabled = true
                    )
                )
            }

            // Passport maker and MelvoVan configs fall back to default instances, so these branches
            // never return null.
            1 -> RemoteConfig.getRemoteConfig("KEY_PASSPORT_MAKER_EDITOR_CONFIG", NorviTraEditorConfig::class.java) ?: NorviTraEditorConfig()

            // A null from getRemoteConfig is replaced by a freshly constructed default on each
            // call.
            2 -> RemoteConfig.getRemoteConfig("KEY_PASSPORT_MAKER_HOME_CONFIG", NorviTraHomeConfig::class.java) ?: NorviTraHomeConfig()

            // The editor, home and preview configs are read from three separate keys, so any one
            // of them can be remote while another is the default.
            3 -> RemoteConfig.getRemoteConfig("KEY_PASSPORT_MAKER_PREVIEW_CONFIG", NorviTraPreviewConfig::class.java) ?: NorviTraPreviewConfig()

            // The premium plan list falls back to an empty list only when an exception is thrown.
            // A null parse result has no elvis and passes through unchanged, so callers may get
            // either null or an empty list.
            4 -> try {
                // The runtime element type comes from PremiumPlanListTypeToken; the List<*>
                // argument here only fixes the static type.
                ConfigStore.gson.fromJson<List<*>>(
                    com.android.billingclient.api.b_2.o().e("PREMIUM_PLANS"),
                    PremiumPlanListTypeToken().type
                )
            } catch (exception: Exception) {
                emptyList<Any>()
            }

            // As in the passport-maker branches, a null lookup becomes a default
            // MelvoVanEditorConfig, so index 5 never yields null.
            5 -> RemoteConfig.getRemoteConfig("KEY_SNAP_BG_EDITOR_CONFIG", MelvoVanEditorConfig::class.java) ?: MelvoVanEditorConfig()

            // This key has no "KEY_" prefix, unlike the other MelvoVan and passport maker keys.
            6 -> RemoteConfig.getRemoteConfig("SNAP_BG_HOME_CONFIG", MelvoVanHomeConfig::class.java) ?: MelvoVanHomeConfig()

            else -> RemoteConfig.getRemoteConfig("SUBSCRIPTION_CONFIG", SubscriptionConfig::class.java)
        }
    }
}
