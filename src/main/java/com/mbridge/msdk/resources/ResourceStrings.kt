/*
 * Holds a third set of string constants in a singleton whose @JvmField vars are public static
 * mutable fields. They include URI schemes, SQL fragments, format templates, event names, map keys
 * and error messages, all stored without any processing. Fragments keep their leading or trailing
 * spaces so they can be joined straight to other text. Several fields hold identical text yet
 * remain separate, so each must be changed on its own.
 */
package com.mbridge.msdk.resources

/**
 * Shared string values.
 */
object ResourceStrings {
    @kotlin.jvm.JvmField var descriptionPrefix: String = "description_"
    /**
     * Only the scheme name, with no "://", so it fits APIs that take a scheme on its own.
     */
    @kotlin.jvm.JvmField var androidResourceScheme: String = "android.resource"
    @kotlin.jvm.JvmField var educationPostgraduateValue: String = "EDUCATION_POSTGRADUATEORABOVE"
    @kotlin.jvm.JvmField var appOpenAdInterface: String = "com.google.android.gms.ads.internal.appopen.client.IAppOpenAd"
    @kotlin.jvm.JvmField var chaChaFipsMessage: String = "Can not use ChaCha20Poly1305 in FIPS-mode."
    @kotlin.jvm.JvmField var emptyValue: String = ""
    /**
     * Spaces on both sides let it sit between a condition and a value, e.g. "id = 1" +
     * adSourceClause + 2 gives "id = 1 AND adSource = 2".
     */
    @kotlin.jvm.JvmField var adSourceClause: String = " AND adSource = "
    @kotlin.jvm.JvmField var instrumentalPopGenre: String = "Instrumental Pop"
    @kotlin.jvm.JvmField var stringCastMessage: String = "null cannot be cast to non-null type kotlin.String"
    @kotlin.jvm.JvmField var emptyText: String = ""
    /**
     * Two %s slots, e.g. String.format(negativeValueMessage, "count", -1) gives "count (-1) must
     * not be negative".
     */
    @kotlin.jvm.JvmField var negativeValueMessage: String = "%s (%s) must not be negative"
    @kotlin.jvm.JvmField var endIndexMessage: String = "end index"
    @kotlin.jvm.JvmField var impressionTrackingError: String = "Exception in startTrackingForImpression with message : "
    @kotlin.jvm.JvmField var tagKey: String = "TAG"
    /**
     * Repeats Kotlin's own failed-cast message for Class<T>, angle brackets included.
     */
    @kotlin.jvm.JvmField var jvmClassCastMessage: String = "null cannot be cast to non-null type java.lang.Class<T of kotlin.jvm.JvmClassMappingKt.<get-java>>"
    @kotlin.jvm.JvmField var textFieldType: String = "TextField"
    @kotlin.jvm.JvmField var setAppMeasurementNpa: String = "setAppMeasurementNPA"
    @kotlin.jvm.JvmField var blankValue: String = ""
    @kotlin.jvm.JvmField var interstitialType: String = "INTERSTITIAL"
    @kotlin.jvm.JvmField var getEffectsName: String = "GetEffects"
    @kotlin.jvm.JvmField var viewAlphaZeroKey: String = "viewAlphaZero"
    @kotlin.jvm.JvmField var emptyString: String = ""
    /**
     * Holds the same text as coroutineResumeMessage; it is a separate field.
     */
    @kotlin.jvm.JvmField var resumeCoroutineMessage: String = "call to 'resume' before 'invoke' with coroutine"
    @kotlin.jvm.JvmField var openFileFailed: String = "open file failed"
    /**
     * The leading space divides it from the preceding text, e.g. "done" + arrowsSuffix gives "done
     * <<<".
     */
    @kotlin.jvm.JvmField var arrowsSuffix: String = " <<<"
    @kotlin.jvm.JvmField var typeConstructorParameters: String = "getTypeConstructor().parameters"
    @kotlin.jvm.JvmField var questionMark: String = "?"
    @kotlin.jvm.JvmField var auKey: String = "_au"
    @kotlin.jvm.JvmField var subPlayEndcardSuccessEvent: String = "onSubPlayTemplateViewEndcardShowSuccess"
    /**
     * Spaces at both ends let it sit between two names, e.g. "a" + destinationNotFoundMessage +
     * "b".
     */
    @kotlin.jvm.JvmField var destinationNotFoundMessage: String = " cannot be found from the current destination "
    @kotlin.jvm.JvmField var objectFieldOffsetName: String = "objectFieldOffset"
    @kotlin.jvm.JvmField var isAutoPlayKey: String = "isAutoPlay"
    /**
     * Holds a plain-text condition used in messages; nothing here checks the indices.
     */
    @kotlin.jvm.JvmField var toIndexLessThanFrom: String = "toIndex < fromIndex"
    @kotlin.jvm.JvmField var blockMonitorInitName: String = "Npth.initAsync-BlockMonitor"
    /**
     * Backticks are literal characters that quote method names inside the message.
     */
    @kotlin.jvm.JvmField var requestModelBuildError: String = "You cannot call `requestModelBuild` directly. Call `setData` instead to trigger a model refresh with new data."
    @kotlin.jvm.JvmField var logEventDroppedKey: String = "log_event_dropped"
    @kotlin.jvm.JvmField var headersKey: String = "headers"
    @kotlin.jvm.JvmField var placementStringKey: String = "placementString"
    @kotlin.jvm.JvmField var blockKey: String = "block"
    @kotlin.jvm.JvmField var tokenKey: String = "token"
    @kotlin.jvm.JvmField var fromKey: String = "from"
    /**
     * Plain text naming a call; nothing here encodes data.
     */
    @kotlin.jvm.JvmField var base32Expression: String = "base32()"
    @kotlin.jvm.JvmField var versionKey: String = "version"
    @kotlin.jvm.JvmField var visibleViewsKey: String = "visibleViews"
    @kotlin.jvm.JvmField var uriKey: String = "uri"
    @kotlin.jvm.JvmField var playKey: String = "play"
    @kotlin.jvm.JvmField var headerKey: String = "header"
}
