/*
 * Holds one shared set of string values for message texts, preference and JSON keys, class and
 * service names, header names and separators, all as mutable properties on a single Kotlin object.
 * The object is created on first access, and every caller reads the same instance. Because each
 * property is a var, a value assigned anywhere is what every later reader sees.
 */
package app.constants2

/**
 * Centralized string constants for the application.
 */
object StringConstants {
    /**
     * Ends with a space so a detail can be appended directly after it.
     */
    var rejectedSchedulingMessage = "RejectedExecutionException when scheduling message pumping stop "
    var remaining = "remaining"
    var aesCtrHmacKeyType = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey"
    var javascriptScheme = "javascript:"
    var placeholder = ""
    var conditionalPropertyLoadError = "Failed to load conditional user property from local database"
    var legacyTag = "zzd"
    var emptyValue = ""
    var multiProcessMaterialMetaKey = "multi_process_materialmeta"
    var playerUnmuteError = "playerUnmute failed: instanceId is not player"
    var poppinsFontName = "PoppinsVN"
    var gadsNonagonInterstitialEnabled = "gads:nonagon:interstitial:enabled"
    var negativeAfterContentPaddingMessage = "negative afterContentPadding"
    var installmentPlanDetailsKey = "installmentPlanDetails"
    var gcacheDownloadedKey = "gcacheDownloaded"
    /**
     * The trailing space lets the rejected MIME type follow directly.
     */
    var invalidCaptionMimeMessage = "Invalid closed caption MIME type provided: "
    var viewYKey = "view_y"
    var landingPageText = "landingpage_text"
    /**
     * Has spaces on both sides because it goes between two concatenated values.
     */
    var withAdIdSeparator = " with ad id: "
    var nameKey = "name"
    var okHttpUserAgent = "okhttp/4.12.0"
    var gassServiceDescriptor = "com.google.android.gms.gass.internal.IGassService"
    /**
     * The backslash escapes the dollar sign, so the value starts with a literal "$" and no string
     * template is expanded.
     */
    var downloadRequestKey = "\$downloadRequest"
    var cronetEnvCheckUtilName = "CronetEnvCheckUtil"
    var emptyDataMessage = "data is empty"
    var buildFingerprintPrefix = "buildFingerprint_"
    var slash = "/"
    var adRefreshTrackingTokenKey = "adRefreshResponse.trackingToken"
    var bioNullMessage = "bio == null"
    var decoder = "decoder"
    /**
     * Opens a JSON object whose "keys" array is left open, so the caller must append the elements
     * and close it with "]}".
     */
    var keysJsonPrefix = "{\"keys\":["
    var wildcard = "*"
    var reason = "reason"
    var nullActivityMessage = "Null activity"
    var memoryUtilsName = "MemoryUtils"
    var fragmentManagerMismatchMessage = "Cannot remove Fragment attached to a different FragmentManager. Fragment "
    var timestamp = "timestamp"
    /**
     * Every "|" in this separator is a regex metacharacter, so splitting on it with a Regex needs
     * escaping, while a plain string split does not.
     */
    var delimiter = "|S||P|"
    var generatedExtensionRegistryLoaderClass = "com.google.protobuf.GeneratedExtensionRegistryLoader"
    var linenColor = "linen"
    var readWriteMode = "READ_WRITE"
    var totpEnrollmentTimestampMessage = "An enrollment timestamp in seconds of UTC time since Unix epoch is required to build a TotpMultiFactorInfo instance."
    var bitmapType = "BITMAP"
    var mbMediaViewName = "MBMediaView"
    var biddingDataKey = "biddingData"
    var resumeAdErrorPrefix = "SDK encountered unexpected error in resuming ad; "
    var unityAdsWebBridgeMissingMessage = "Unity Ads ProGuard check fail: Unity Ads web bridge class not found"
    var videoFeedsPlayerName = "VideoFeedsPlayer"
    var resultNotSet = "RESULT_NOT_SET"
    var colonSeparator = ": "
    /**
     * Holds 32 characters, the 26 capital letters followed by the digits 2 to 7, so a 5-bit value
     * from 0 to 31 maps to one character by index.
     */
    var alphabetChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
    var contentTypeHeader = "Content-Type"
    var drmKeysLoadedKey = "drmKeysLoaded"
    var openParen = "("
    var softValue = "SOFT"
    var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    var adSessionType = "adSessionType"
    var activeViewUpdateEvent = "google.afma.activeView.handleUpdate"
    var publicKeySpecError = "Could not create key specification from the public key"
    var orientationHandlerName = "orientationHandler"
}
