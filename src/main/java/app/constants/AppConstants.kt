/*
 * Holds shared string literals as static fields that Java code can reach directly through
 * @JvmField. Each is a var, so any caller can reassign it at runtime, and every later reader then
 * sees the new text; nothing restores the original.
 */
package app.constants

/** 应用中共用的字符串常量集合。 */
object AppConstants {
    @JvmField var afmaVersionKey = "afmaVersion"
    /**
     * Starts with a comma and a space so it can follow an earlier field in a concatenated
     * key=value string.
     */
    @JvmField var descriptionSeparator = ", description="
    @JvmField var cacheDurationKey = "cache_duration"
    @JvmField var contextKey = "context"
    @JvmField var playCloseButtonTimerKey = "playclosebtn_tm"
    @JvmField var signatureNullMessage = "Signature must not be null"
    @JvmField var keySizeNotSetMessage = "Key size is not set"
    /**
     * Ends with a colon and a space so the rejected value can be appended straight after it.
     */
    @JvmField var unsupportedTransitionMessage = "No supported transition specified: "
    @JvmField var coroutineResumeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var adIdLimitDevKey = "adid_limit_dev"
    @JvmField var passportPhotoGuideNextEvent = "PASSPORT_MAKER_PHOTO_GUIDE_CLICK_NEXT"
    @JvmField var speedValue = "SPEED"
    @JvmField var writeFailedMessage = "Failed writing "
    @JvmField var logTagPrefix = "zzg"
    @JvmField var textType = "TEXT"
    @JvmField var isSelectedSeparator = ", isSelected="
    @JvmField var charType = "char"
    @JvmField var accountTransferApi = "AccountTransfer.ACCOUNT_TRANSFER_API"
    /**
     * The trailing underscore separates the prefix from the appended part, e.g. "sdkVersionName_"
     * + "3" gives "sdkVersionName_3".
     */
    @JvmField var sdkVersionNamePrefix = "sdkVersionName_"
    @JvmField var successValue = "success"
    @JvmField var downloadImageBannerKey = "download_image_banner"
    @JvmField var restorationEditPathPrefix = "RestorationUiModel(editBitmapFilePath="
    @JvmField var optionsPrefix = "options_"
    /**
     * A path segment that refers to the parent directory.
     */
    @JvmField var parentDirectory = ".."
    @JvmField var nativeCanvasName = "nativeCanvas"
    @JvmField var fileExtractName = "FileSystem.extract"
    @JvmField var wildcard = "*"
    /**
     * A JVM method descriptor: a no-argument getter whose return type is
     * android.widget.LinearLayout.
     */
    @JvmField var ibAddPhotoGetterSignature = "getIbAddPhoto()Landroid/widget/LinearLayout;"
    @JvmField var backButtonId = "tt_button_back"
    @JvmField var emptyString = ""
    @JvmField var unattachedNodeMessage = "visitChildren called on an unattached node"
    @JvmField var videoManagerName = "VideoManager"
    @JvmField var fullScreenVideoPref = "sp_full_screen_video"
    @JvmField var creativeTypeKey = "openad_creative_type"
    /**
     * Holds the same text as coroutineResumeMessage but is a separate field, so reassigning one
     * leaves the other unchanged.
     */
    @JvmField var coroutineResumeMessageAlt = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var typeTableName = "typeTable"
    @JvmField var colorName = "color"
    @JvmField var infoKey = "info"
    @JvmField var adViewName = "adView"
    @JvmField var dashSeparator = "-"
    /**
     * Kotlin source text kept as a plain string; it is never evaluated here.
     */
    @JvmField var formatCallExpression = "java.lang.String.format(this, *args)"
    @JvmField var featureVectorErrorMessage = "Execute ADCOdtEventsListener.calculateFeatureVectors failed"
    @JvmField var pathSeparator = ", path="
    @JvmField var codeKey = "code"
    @JvmField var versionString = "7.0.0.1"
    @JvmField var deviceModelAsus = "ASUS_Z00AD"
    @JvmField var getTypeReflectiveCall = "c.javaClass.getMethod(\"getType\")"
    @JvmField var closeBrace = "}"
    @JvmField var appSetIdErrorMessage = "Query App Set ID failed with: "
    /**
     * Takes two arguments for String.format, e.g. "a" and "b" give "a.b".
     */
    @JvmField var qualifiedNameFormat = "%s.%s"
    /**
     * Holds the same empty text as emptyString but is a separate field.
     */
    @JvmField var emptyStringAlt = ""
    @JvmField var horizontalScrollAxisRangeName = "HorizontalScrollAxisRange"
    @JvmField var revocationServiceName = "com.google.android.gms.auth.api.signin.internal.IRevocationService"
    /**
     * The leading slash lets it be appended to a directory, e.g. "dir" + "/log" gives "dir/log".
     */
    @JvmField var logPath = "/log"
    @JvmField var scionDataKey = "scionData"
    @JvmField var vobsubMimeType = "application/vobsub"
    @JvmField var debugSuffix = "_dbg"
    @JvmField var rmbgName = "rmbg"
    @JvmField var platformName = "android"
    @JvmField var sdkErrorCategoriesKey = "android_sdk_error_categories"
    @JvmField var endcardFeedButtonId = "mbridge_native_endcard_feed_btn"
    /**
     * Ends with an opening quote, so the appended index shows as quoted only if the caller adds
     * the closing quote.
     */
    @JvmField var overrideIndexMessage = "(+) override index '"
    @JvmField var messagePrefix = "message_"
}
