/*
 * Holds shared string values (keys, class names, messages, format strings and prefixes) as fields
 * of one singleton object. Each field is a @JvmField var, so Java sees it as a plain static field,
 * and any caller can reassign it. Values are read at the moment of use, so an assignment anywhere
 * changes what every later reader gets. Nothing here validates or locks the fields.
 */
package app.INC

object AppStrings {
    @JvmField var maxInputSizeKey = "max-input-size"
    @JvmField var oldLaceColorName = "oldlace"
    @JvmField var templatesPath = "/magiccut/templates/"
    @JvmField var flymeBrand = "flyme"
    @JvmField var adtpTag = "adtp"
    @JvmField var npthTag = "npth"
    /**
     * This field and the next one start with identical text but are separate variables, so
     * reassigning one leaves the other unchanged.
     */
    @JvmField var resumeBeforeInvokeError = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var unsafeUtilClassName = "com.google.protobuf.UnsafeUtil"
    @JvmField var apiVersionName = "API_VERSION"
    @JvmField var javascriptInterfaceType = "JAVASCRIPT"
    @JvmField var webViewType = "web_view"
    @JvmField var commonDialogListenerClassName = "com.bytedance.sdk.openadsdk.ICommonDialogListener"
    @JvmField var emptyString = ""
    @JvmField var fileScheme = "file"
    @JvmField var sourceKey = "source"
    @JvmField var receiverKey = "receiver"
    @JvmField var addressKey = "address"
    @JvmField var markerToken = "ltafemty"
    @JvmField var reportErrorMessage = "report error"
    @JvmField var tlsCipherSuite = "TLS_DHE_DSS_WITH_AES_256_GCM_SHA384"
    /**
     * The leading '&' means this is meant to follow an existing query parameter, e.g. "?a=1" +
     * "&num=" + "5" gives "?a=1&num=5".
     */
    @JvmField var numParam = "&num="
    @JvmField var dashSeparator = "-"
    @JvmField var removeAction = "REMOVE"
    /**
     * Ends at '=' so the fade value can be concatenated directly after it.
     */
    @JvmField var transitionDataFadePrefix = "TransitionData(fade="
    @JvmField var idlessMeasurementKey = "gads:idless:app_measurement_idless_enabled"
    @JvmField var slideUpAnimationName = "tt_slide_up_8"
    @JvmField var phoneType = "phone"
    @JvmField var icyPubHeader = "icy-pub"

    @JvmField var getProgressErrorMessage = "getCurrentProgress error"
    @JvmField var sinkKey = "sink"
    @JvmField var recaptchaNotEnabledCode = "RECAPTCHA_NOT_ENABLED"
    @JvmField var androidKeyStoreType = "AndroidKeyStore"
    @JvmField var wxSchemeSuccessMessage = "request wx scheme success"
    @JvmField var timeoutMessage = "Timeout."
    /**
     * Expects three integer arguments in the order buffer length, offset, length; e.g. formatting
     * with 10, 2, 12 gives "Buffer.length=10, offset=2, length=12" after the leading sentence.
     */
    @JvmField var arrayRangeErrorFormat = "Array range is invalid. Buffer.length=%d, offset=%d, length=%d"

    /**
     * Ends with ": " so a detail string can be appended directly.
     */
    @JvmField var onAdCloseRewardPrefix = "onAdCloseWithIVReward: "
    @JvmField var windowFocusErrorMessage = "Error with setting has window focus"
    @JvmField var closeBracket = "]"

    @JvmField var isCachedCampaignKey = "is_cached_campaign"

    @JvmField var playBufferModelName = "PlayBufferModel"


    @JvmField var unreachableMessage = "unreachable"

    /**
     * Ends with "class " so the class name can be appended directly.
     */
    @JvmField var wrapperArrayErrorMessage = "need JSON Array to contain As.WRAPPER_ARRAY type information for class "

    @JvmField var tagName = "TAG"

    @JvmField var blankString = ""
    @JvmField var mouseType = "Mouse"
    @JvmField var clickSoundSwitchKey = "click_sound_switch"
    @JvmField var signKey = "sign"

    @JvmField var isFromVideoDetailPageKey = "isFromVideoDetailPage"

    /**
     * The trailing space lets a table name be concatenated straight on.
     */
    @JvmField var selectFromPrefix = "SELECT * FROM "
    @JvmField var typeBoolName = "TYPE_BOOL"
    @JvmField var getKindMethodName = "getKind"

    @JvmField var mobileAppInstallType = "MOBILE_APP_INSTALL"

    @JvmField var uTextureName = "uTexture"

    @JvmField var integerType = "INTEGER"
    @JvmField var enabledInputMethodListKey = "imm.enabledInputMethodList"

    @JvmField var fFlag = "f"
}
