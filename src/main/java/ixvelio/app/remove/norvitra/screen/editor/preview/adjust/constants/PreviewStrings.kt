/*
 * Keeps a flat set of text values as public mutable fields of one singleton. @JvmField turns each
 * property into a plain static field, so Java callers read and write it directly with no getter or
 * setter. Because every entry is a var, any code can replace a value at runtime and every later
 * reader sees the new text. Entries that hold the same text are still separate fields, so changing
 * one leaves the others as they are.
 */
package ixvelio.app.remove.norvitra.screen.editor.preview.adjust.constants

object PreviewStrings {
    /**
     * The leading comma and space mean this is written after an earlier name=value pair, as is
     * blurSeparator.
     */
    @JvmField var adExtSeparator: String = ", adExt="
    @JvmField var androidKey: String = "android"
    @JvmField var blurSeparator: String = ", blur="
    @JvmField var childViewsKey: String = "childViews"
    /**
     * This is the same wording Kotlin uses when null is cast to a non-null type.
     */
    @JvmField var clipboardCastMessage: String = "null cannot be cast to non-null type android.content.ClipboardManager"
    @JvmField var constructorName: String = "<init>"
    @JvmField var customCloseRequestPrefix: String = "processUseCustomCloseRequest "
    @JvmField var defaultCreationExtrasKey: String = "defaultCreationExtras"
    @JvmField var displayKey: String = "display"
    @JvmField var emptyString: String = ""
    @JvmField var emptyText: String = ""
    @JvmField var emptyValue: String = ""
    @JvmField var eventEmitterErrorMessage: String = "Event emitter exception."
    @JvmField var eventTypePrefix: String = "eventType_"
    @JvmField var fearFactorErrorMessage: String = "The user does not have a second factor matching the identifier provided."
    @JvmField var headersOrderMessage: String = "Headers should be received prior to messages."
    @JvmField var idColumn: String = "_id"
    @JvmField var impressionIdKey: String = "impressionId"
    /**
     * It ends with a colon and space so the action can be appended directly.
     */
    @JvmField var intentActionFailure: String = "Dynamic lookup for intent failed for action: "
    @JvmField var internalServerErrorMessage: String = "Internal Server Error"
    @JvmField var interstitialUnsupportedMessage: String = " does not support interstitial ads."
    @JvmField var isReifiedTypeParameterName: String = "isReifiedTypeParameter"
    @JvmField var itKey: String = "it"
    @JvmField var letterA: String = "a"
    @JvmField var letterA2: String = "a"
    @JvmField var licenseBindError: String = "Not allowed to bind with the licensing service."
    @JvmField var liftoffBannerAppIdError: String = "Failed to load bidding banner ad from Liftoff Monetize. Missing or invalid App ID configured for this ad source instance in the AdMob or Ad Manager UI."
    @JvmField var mbridgeLvRationKey: String = "mbridge_lv_ration"
    @JvmField var materialDataKey: String = "material_data"
    @JvmField var multiProcessName: String = "MultiProcess"
    /**
     * Three %s arguments fill, in order, the quoted name and then the two parts on either side of
     * the dot.
     */
    @JvmField var nullArgumentMessage: String = "Argument for @NotNull parameter '%s' of %s.%s must not be null"
    @JvmField var pathProviderKey: String = "pathProvider"
    @JvmField var percentageKey: String = "percentage"
    /**
     * The argument order is one %d, then two %s, and the text ends in a newline.
     */
    @JvmField var protoReflectionErrorMessage: String = "Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n"
    /**
     * Appending a span such as 0-99 gives bytes=0-99.
     */
    @JvmField var rangeBytesPrefix: String = "bytes="
    /**
     * This is a JVM method descriptor for a method with no arguments and a boolean result (Z); the
     * descriptor further down takes a SaveUiState and returns void (V).
     */
    @JvmField var renderDefaultVisibilitySignature: String = "getRenderDefaultVisibility()Z"
    @JvmField var rewardVideoReportManagerName: String = "RewardVideoReportManager"
    @JvmField var serviceConfigKey: String = "serviceConfig"
    @JvmField var showSaveDonePopupSignature: String = "showSaveDonePopupIfNeeded(Lsnapedit/app/remove/screen/editor/SaveUiState;)V"
    @JvmField var superTypesKey: String = "superTypes"
    @JvmField var thisAngleBracketsName: String = "<this>"
    @JvmField var titleKey: String = "title"
    @JvmField var undoClickEvent: String = "SKY_EDITOR_CLICK_UNDO"
    /**
     * Anchored at the start, it matches a space and then three runs of eight hex digits split by
     * single spaces; only the second and third runs are captured as groups.
     */
    @JvmField var uuidPattern: String = "^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})"
    /**
     * The backslash makes the dollar signs literal instead of starting a string template.
     */
    @JvmField var withModelsThisName: String = "\$this\$withModels"
    @JvmField var zeroValue: String = "0"
    @JvmField var ioExceptionPrefix: String = "IOException occurred: "

    @JvmField var campaignDownloadTaskName: String = "CampaignDownLoadTask"
    @JvmField var logTag: String = "TAG"
    @JvmField var resumeBeforeInvokeMessage: String = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var resumeBeforeInvokeMessage2: String = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var resumeBeforeInvokeMessage3: String = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var simulatorPrefix: String = "simulator_"

    @JvmField var hbKey: String = "hb"
    @JvmField var lineReaderClosedMessage: String = "LineReader is closed"
    @JvmField var networkKey: String = "network"
    @JvmField var oneStringValue: String = "1"
    @JvmField var oneValue: String = "1"
    @JvmField var responseKey: String = "response"
    @JvmField var wifiKey: String = "wifi"
}
