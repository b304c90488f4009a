package app.remove.tasks

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.model.SnapService
import com.google.gson.Gson
import ixvelio.app.remove.data.DailyLimitUsageConfig
import ixvelio.app.remove.data.EditorConfig
import ixvelio.app.remove.data.EnhanceImageConfig
import ixvelio.app.remove.data.FetchConfig
import ixvelio.app.remove.data.GaltaVikConfig
import ixvelio.app.remove.data.LimitedDealConfig
import ixvelio.app.remove.data.OnboardingPlanConfig
import ixvelio.app.remove.data.OneDeviceConfig
import ixvelio.app.remove.data.PremiumPlan
import ixvelio.app.remove.data.ProfilePhotoConfig
import ixvelio.app.remove.data.RemoveBgConfig
import ixvelio.app.remove.data.RemoveObjectConfig
import ixvelio.app.remove.data.RestorationConfig
import ixvelio.app.remove.data.SkyWizardConfig
import ixvelio.app.remove.data.VersionConfig
import ixvelio.app.remove.data.VideoEnhancerConfig
import ixvelio.app.remove.melvovan.data.MelvoVanEditorConfig
import ixvelio.app.remove.melvovan.data.MelvoVanHomeConfig
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.norvitra.data.NorviTraEditorConfig
import ixvelio.app.remove.norvitra.data.NorviTraPreviewConfig
import kotlinx.coroutines.tasks.await

/**
 * The app's remote settings. Each config is a JSON string in Firebase Remote Config under its
 * key; a missing or unreadable value gives the config's built-in default.
 */
object RemoteConfig {
    @JvmField
    val instance: RemoteConfig = this

    @JvmField
    val gson: Gson = Gson()

    /** In-app defaults, in force until a fetch brings other values: ads on, watermark allowed. */
    private val defaults: Map<String, Any> = mapOf(
        "ENABLE_ADS" to true,
        "ALLOW_WATERMARK" to true,
        "SHOW_WATCH_ADS_OPTION" to true,
        // The plans of the premium screen (PremiumPlan's JSON form); the store answers their details.
        "PREMIUM_PLANS" to """[{"product_id":"pro_weekly","index":0,"show":true,"type":"subscription","is_open_app_popup":true},
            {"product_id":"pro_lifetime","index":1,"show":true,"type":"lifetime"}]""",
    )

    private val remote: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().also { it.setDefaultsAsync(defaults) }
    }

    /** Fetches the latest values and activates them. */
    suspend fun fetchRemoteConfig() {
        remote.fetchAndActivate().await()
    }

    /** The JSON under key parsed as type, or null when the key is empty or unreadable. */
    @JvmStatic
    fun <T> getRemoteConfig(key: String, type: Class<T>): T? =
        try {
            remote.getString(key).takeIf { it.isNotBlank() }?.let { gson.fromJson(it, type) }
        } catch (e: Exception) {
            null
        }

    @JvmStatic
    fun <T> readCached(key: String, type: Class<T>): T? = getRemoteConfig(key, type)

    fun getBoolean(key: String): Boolean = remote.getBoolean(key)

    /** The daily limit of the given service, 0 when none is set. */
    fun getCounter(service: String): Int = getDailyLimitUsageConfig().getCounter(service) ?: 0

    @JvmStatic
    fun getFetchConfig(): FetchConfig = getRemoteConfig("FETCH_CONFIG", FetchConfig::class.java) ?: FetchConfig.defaultConfig

    @JvmStatic
    fun getConfig(): FetchConfig = getFetchConfig()

    @JvmStatic
    fun isAdsEnabled(): Boolean = remote.getBoolean("ENABLE_ADS")

    @JvmStatic
    fun isWatermarkAllowed(): Boolean = remote.getBoolean("ALLOW_WATERMARK")

    @JvmStatic
    fun getEnhanceImageConfig(): EnhanceImageConfig =
        getRemoteConfig("ENHANCE_IMAGE_CONFIG", EnhanceImageConfig::class.java) ?: EnhanceImageConfig.defaultConfig

    @JvmStatic
    fun getEditorConfig(): EditorConfig = getRemoteConfig("EDITOR_CONFIG", EditorConfig::class.java) ?: EditorConfig.Default

    @JvmStatic
    fun getOneDeviceConfig(): OneDeviceConfig =
        getRemoteConfig("ONE_DEVICE_CONFIG", OneDeviceConfig::class.java) ?: OneDeviceConfig.default

    @JvmStatic
    fun getRemoveObjectConfig(): RemoveObjectConfig =
        getRemoteConfig("REMOVE_OBJECT_CONFIG", RemoveObjectConfig::class.java) ?: RemoveObjectConfig.default

    /** The largest image side for removal: the configured high dimension, else 1920. */
    @JvmStatic
    fun getRemoveObjectDimension(): Int = getRemoveObjectConfig().highDimension ?: 1920

    @JvmStatic
    fun removeBgConfig(): RemoveBgConfig =
        getRemoteConfig("REMOVE_BG_CONFIG", RemoveBgConfig::class.java) ?: RemoveBgConfig(1920, 4096)

    @JvmStatic
    fun getRemoveBgConfig(): RemoveBgConfig = removeBgConfig()

    @JvmStatic
    fun getRemoveBackgroundConfig(): RemoveBgConfig = removeBgConfig()

    @JvmStatic
    val restorationConfig: RestorationConfig
        get() = getRemoteConfig("RESTORATION_CONFIG", RestorationConfig::class.java) ?: RestorationConfig(1920, 4096, false)

    /** The sky wizard's image sizes (SKY_WIZARD_CONFIG), by default the same as the other image services. */
    @JvmStatic
    fun getSkyWizardConfig(): SkyWizardConfig =
        getRemoteConfig("SKY_WIZARD_CONFIG", SkyWizardConfig::class.java) ?: SkyWizardConfig(1920, 4096)

    /** The AI skin screen's image sizes (AI_SKIN_CONFIG), by default the same as the other image services. */
    @JvmStatic
    fun getGaltaVikConfig(): GaltaVikConfig =
        getRemoteConfig("AI_SKIN_CONFIG", GaltaVikConfig::class.java) ?: GaltaVikConfig(1920, 4096)

    @get:JvmName("videoEnhancerConfigValue")
    val videoEnhancerConfig: VideoEnhancerConfig
        get() = getRemoteConfig("VIDEO_ENHANCER_CONFIG", VideoEnhancerConfig::class.java) ?: VideoEnhancerConfig.default

    @JvmStatic
    fun getVideoEnhancerConfig(): VideoEnhancerConfig = videoEnhancerConfig

    @JvmStatic
    val profilePhotoConfig: ProfilePhotoConfig
        get() = getRemoteConfig("PROFILE_PHOTO_CONFIG", ProfilePhotoConfig::class.java) ?: ProfilePhotoConfig()

    @get:JvmName("melvoVanHomeConfigValue")
    val melvoVanHomeConfig: MelvoVanHomeConfig
        get() = getRemoteConfig("SNAP_BG_HOME_CONFIG", MelvoVanHomeConfig::class.java) ?: MelvoVanHomeConfig()

    @JvmStatic
    fun getMelvoVanHomeConfig(): MelvoVanHomeConfig = melvoVanHomeConfig

    @JvmStatic
    val melvoVanEditorConfig: MelvoVanEditorConfig
        get() = getRemoteConfig("KEY_SNAP_BG_EDITOR_CONFIG", MelvoVanEditorConfig::class.java) ?: MelvoVanEditorConfig()

    @JvmStatic
    val norviTraEditorConfig: NorviTraEditorConfig
        get() = getRemoteConfig("KEY_PASSPORT_MAKER_EDITOR_CONFIG", NorviTraEditorConfig::class.java) ?: NorviTraEditorConfig()

    @JvmStatic
    val norviTraPreviewConfig: NorviTraPreviewConfig
        get() = getRemoteConfig("KEY_PASSPORT_MAKER_PREVIEW_CONFIG", NorviTraPreviewConfig::class.java) ?: NorviTraPreviewConfig()

    @JvmStatic
    fun onboardingPlanConfig(): OnboardingPlanConfig? = getRemoteConfig("ONBOARDING_PLAN_CONFIG", OnboardingPlanConfig::class.java)

    @JvmStatic
    fun getOnboardingPlanConfig(): OnboardingPlanConfig? = onboardingPlanConfig()

    @JvmStatic
    fun getDailyLimitUsageConfig(): DailyLimitUsageConfig =
        getRemoteConfig("DAILY_LIMIT_USAGE_CONFIG", DailyLimitUsageConfig::class.java) ?: DailyLimitUsageConfig(null, null, null)

    /** The plans shown on the premium screen, from the PREMIUM_PLANS list. */
    @JvmStatic
    fun getPremiumPlans(): List<PremiumPlan>? =
        getRemoteConfig("PREMIUM_PLANS", Array<PremiumPlan>::class.java)?.toList()

    @JvmStatic
    fun getHomeTemplates(): List<PremiumPlan>? = getPremiumPlans()

    @get:JvmName("limitedDealConfigValue")
    val limitedDealConfig: LimitedDealConfig
        get() = getRemoteConfig("LIMITED_DEAL_CONFIG", LimitedDealConfig::class.java)
            ?: LimitedDealConfig(false, null, null, null, null, "", null, null, null, null, null, null)

    @JvmStatic
    fun getLimitedDealConfig(): LimitedDealConfig = limitedDealConfig

    /** The enabled services of SERVICES_CONFIG_V2, or the built-in list when it is unusable. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getSnapServices(): List<SnapService> = ConfigLoader.servicesConfigs() as List<SnapService>

    @get:JvmName("whiteTemplatesValue")
    val whiteTemplates: List<SnapService>
        get() = getSnapServices()

    @JvmStatic
    fun getWhiteTemplates(): List<SnapService> = getSnapServices()

    /** The app-version prompt (forced or optional update), or null when none is set. */
    @JvmStatic
    fun getVersionConfig(): VersionConfig? = getRemoteConfig("VERSION_CONFIG", VersionConfig::class.java)

    /** The blank (white) templates offered as canvas sizes, empty when none are set. */
    @JvmStatic
    fun loadWhiteTemplates(): List<Template> =
        getRemoteConfig("KEY_SNAP_BG_WHITE_TEMPLATES", Array<Template>::class.java)?.toList() ?: emptyList()

    /** The settings in force now, read through the members below. */
    @JvmStatic
    fun current(): RemoteConfig = this

    /** Services whose use counts against the daily limit. */
    val limitUsageServices: Set<String>?
        get() = getDailyLimitUsageConfig().limitUsageServices

    /** The largest image side for processing, null when not set. */
    val highDimension: Int?
        get() = getRemoveObjectConfig().highDimension
}

/** The remote settings under the names some callers use. */
typealias ConfigStore = RemoteConfig
typealias ConfigRepository = RemoteConfig
