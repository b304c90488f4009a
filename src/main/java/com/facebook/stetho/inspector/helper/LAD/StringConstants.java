/*
 * Holds fixed text values as public static fields for other code to read by name. Some are
 * complete keys or class names, and others are fragments that callers concatenate with values of
 * their own.
 */
package com.facebook.stetho.inspector.helper.LAD;

/**
 * The fields are not final, so assigning to one changes what every reader sees from then on.
 */
public class StringConstants {

    public static String systemUiVisibilityKey = "systemUiVisibility";
    public static String limitedDealPopupCloseKey = "LIMITED_DEAL_POPUP_CLICK_CLOSE";
    /**
     * Creates table app2 with app_id as its text primary key; because of IF NOT EXISTS, running it
     * against an existing table does nothing.
     */
    public static String createAppTableQuery = "CREATE TABLE IF NOT EXISTS app2 ( app_id TEXT NOT NULL, first_open_count INTEGER NOT NULL, PRIMARY KEY (app_id));";
    public static String skipKey = "skip";
    /**
     * Binary class name: the $ separates the outer class from its nested class, the form
     * Class.forName expects.
     */
    public static String domNodeDeserializerClass = "com.fasterxml.jackson.databind.ext.DOMDeserializer$NodeDeserializer";
    public static String sdkSettingsPropKey = "SdkSettings.Prop";
    public static String kProperty1Name = "KProperty1";
    public static String downloadAppAdKey = "download_app_ad";
    public static String gmsVersionCode = "2000143";
    public static String friendlyObstructionPurposeKey = "friendlyObstructionPurpose";
    public static String expressViewAcceptedHeightKey = "mExpressViewAcceptedHeight";
    public static String packageNameMismatchMessage = "Package name doesn't match.";
    public static String panXAnimationMessage = "ofFloat(\"panX\", panX, target.x)";
    public static String dashSeparator = "-";
    /**
     * Starts with "because", so it is meant to follow other message text.
     */
    public static String pausedRequestCanceledMessage = "because paused request got canceled";
    public static String recaptchaTokenKey = "recaptchaToken";
    public static String getContextCall = "getContext(...)";
    public static String hsKey = "HS";
    public static String closeStreamName = "closeStream";
    public static String c2AndroidPrefix = "c2.android.";
    public static String smsRetrievedAction = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static String upperCamelCaseWithSpaces = "UPPER_CAMEL_CASE_WITH_SPACES";
    public static String oneString = "1";
    public static String removeIndexName = "removeIndex";
    public static String resolveStaticOverridesName = "resolveOverridesForStaticMembers";
    public static String complementKey = "complement";
    public static String subtypeKey = "subtype";
    public static String mmadbridgeVersion = "1.4.2-Mmadbridge";
    public static String landingPageParamsKey = "landingPageParams";
    public static String intentKey = "intent";
    public static String notStartedState = "not started";
    public static String dbHelperName = "DBHelper";
    /**
     * Flag name made of parts separated by colons, looked up as one whole string.
     */
    public static String appSetIdSignalKey = "gads:signal:app_set_id_info_in_ad_request:enabled";
    /**
     * Fully qualified interface name, matched as one exact string.
     */
    public static String requestDialogCallbackInterface = "com.google.android.play.core.integrity.protocol.IRequestDialogCallback";
    public static String adKey = "ad";
    public static String includeOutsideViewGroupMessage = "<include /> can only be used inside of a ViewGroup";
    public static String stringTypeName = "STRING";
    public static String closeParen = ")";
    public static String containerHeightLabel = "containerHeight:";
    public static String notImplementedMessage = "Not Implemented";
    public static String nameUnderscorePrefix = "name_";
    /**
     * Format pattern that gives two lowercase hex digits with a leading zero, for example the
     * value 10 becomes "0a" and 255 becomes "ff".
     */
    public static String hexBytePattern = "%02x";
    public static String playbackIdleMessage = "onPlaybackStateChanged : IDLE";
    public static String typeArgumentsKey = "typeArguments";
    public static String h5Key = "h5";
    /**
     * Ends with a space, so the fragment's subject is appended directly after it.
     */
    public static String retainInstanceMessage = "Attempting to set retain instance for fragment ";
    public static String formatCall = "format(...)";
    /**
     * Same text as closeParen but a separate field, so reassigning one leaves the other unchanged.
     */
    public static String closeParen2 = ")";
    public static String oldiesName = "Oldies";
    public static String yKey = "y";

}
