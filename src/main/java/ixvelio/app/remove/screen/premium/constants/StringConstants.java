/*
 * Gathers string literals used as keys, labels, log and error messages, and type and class names.
 * The fields are public, static and not final, so any code can reassign them, and later readers
 * see the new value.
 */
package ixvelio.app.remove.screen.premium.constants;

public class StringConstants {

    public static String rootContainerName = "rootContainer";

    public static String httpGetMethod = "GET";

    public static String contentMimeTypesKey = "android.support.v13.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES";

    public static String inAppMessagingSdkServingName = "google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing";

    public static String stblBoxType = "stbl";

    public static String endcardUrlKey = "endcard_url";

    public static String freshAdRequestedMessage = "Fresh ad requested";

    public static String hedgingDelayEmptyMessage = "hedgingDelay cannot be empty";

    public static String nothingToUploadMessage = "Nothing to upload or uploading impossible";

    public static String logKey = "log";

    public static String reasonKey = "reason";

    public static String httpClientKey = "httpClient";

    public static String iabUspPrivacyStringKey = "IABUSPrivacy_String";

    public static String errorLogLevelOffName = "ERROR_LOG_LEVEL_OFF";

    public static String subClassKey = "subClass";

    public static String integerTypeName = "INTEGER";

    public static String getStringCallText = "getString(...)";

    public static String idToStringCallText = "id.toString()";

    public static String p0Name = "p0";

    public static String batchPaidEventPath = "/batchPaidEvent";

    /**
     * Ends with a space so that a following name stays separate: "Non-serializable " + "Foo" gives
     * "Non-serializable Foo".
     */
    public static String nonSerializablePrefix = "Non-serializable ";

    public static String platformKey = "platform";

    public static String opaqueValue = "aqrJjci";

    /**
     * Label fragments like this start with ", " and end with "=", so a value appended after them
     * reads like ", dateAddedSecond=12" inside a toString-style string.
     */
    public static String dateAddedSecondLabel = ", dateAddedSecond=";

    public static String packageNameNotFoundMessage = "Package name not found";

    public static String totalOriginalBitmapSizeLabel = ", totalOriginalBitmapSize=";

    /**
     * Has separators on both sides so it can sit between two values: "x" + idResolverSeparator +
     * "y" gives "x; id-resolver: y".
     */
    public static String idResolverSeparator = "; id-resolver: ";

    public static String manufacturerKey = "manufacturer";

    public static String typeKey = "type";

    public static String sourceSubfieldPrefix = "Source subfield ";

    public static String containerIdKey = "container_id";

    public static String defaultJsCommonName = "DefaultJSCommon";

    public static String queuePushErrorMessage = "error in pushing to queue";

    /**
     * Ends in "=" so the ad state text can be appended straight after it.
     */
    public static String internalLoadTimeoutMessage = "Internal LoadTimeOut by timer, Adstate=";

    public static String textColorLabel = ", textColor=";

    public static String arrowsName = "Arrows";

    public static String autoKey = "auto";

    public static String switchTypeName = "SWITCH";

    public static String colonSeparator = ":";

    public static String errorCodeKey = "errorCode";

    public static String zeroValue = "0";

    public static String notNullParameterMessageFormat = "Argument for @NotNull parameter '%s' of %s.%s must not be null";

    public static String itemUnavailableMessage = "Item is unavailable for purchase.";

    public static String getRootCallText = "getRoot(...)";

    public static String activityMenuTextColorLabel = ", activityMenuTextColor=";

    public static String caKey = "ca";

    public static String networkRequestKey = "networkRequest";

    public static String vstBoxType = "vst";

    public static String streamKey = "stream";

    public static String pangleSdkVersion = "PangleSDK-5509";

    public static String avcDecoderName = "OMX.MTK.VIDEO.DECODER.AVC";
}
