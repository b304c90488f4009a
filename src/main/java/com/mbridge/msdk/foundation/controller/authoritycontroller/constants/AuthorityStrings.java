/*
 * Holds string constants as public static fields that other code reads by name: log tags,
 * messages, JSON-style keys, an intent action and path separators. The fields are not final, so
 * any code can reassign them at run time, and every later reader sees the change.
 */
package com.mbridge.msdk.foundation.controller.authoritycontroller.constants;

public class AuthorityStrings {

    /**
     * Same text as secondLogTag, but the two are separate fields, so reassigning one leaves the
     * other unchanged.
     */
    public static String logTag = "TAG";

    public static String deleteTimeoutEntryLog = "getErrorInfo : delete timeout entry";

    public static String argumentsKey = "arguments";

    public static String disKey = "dis";

    public static String secondLogTag = "TAG";

    public static String activeViewNullMessage = "Active view Info cannot be null.";

    public static String nalUnitUtilTag = "NalUnitUtil";

    /**
     * Ends with a space so that a name appended to it reads as a separate word.
     */
    public static String assetLoadErrorPrefix = "Failed to load asset: ";

    public static String visibilityKey = "visibility";

    public static String applicationIdKey = "applicationId";

    /**
     * Same text as Android's Intent.ACTION_VIEW constant.
     */
    public static String viewIntentAction = "android.intent.action.VIEW";

    public static String inMobiName = "InMobi";

    public static String unspecifiedValue = "UNSPECIFIED";

    public static String vmSizePrefix = "VmSize:";

    public static String omActivationFailedMessage = "activate om failed";

    public static String workManagerInstantiateError = "Failed to instantiate WorkManager.";

    public static String videoFeedsPlayerTag = "VideoFeedsPlayer";

    public static String emptyString = "";

    public static String onUserLeftApplicationLog = "callback - onUserLeftApplication";

    public static String allowAutoRedirectionKey = "allowAutoRedirection";

    public static String unableToLoadPrefix = "Unable to load ";

    public static String continuationNullMessage = "Continuation returned null";

    /**
     * Holds the same text as slashSeparator in a distinct field.
     */
    public static String pathSeparator = "/";

    public static String adSessionIdKey = "ad_session_id";

    public static String remoteCallErrorMessage = "#007 Could not call remote method.";

    public static String syncContextKey = "syncContext";

    public static String kindKey = "kind";

    public static String accessibilityActionLabelPrefix = "AccessibilityAction(label=";

    public static String uint32ListPackedType = "UINT32_LIST_PACKED";

    public static String arrayDimensionsPrefix = " (arrayDimensions=";

    public static String selfLoadKey = "self_load";

    public static String textEraseStateKey = "textEraseState";

    public static String slashSeparator = "/";

    public static String mKey = "m";
}
