/*
 * Holds fixed text values as public static fields that other code reads by name; the class has no
 * behaviour of its own, and each value is a complete key, a name, a query or a message fragment.
 */
package com.facebook.ads.internal.bench.strings;

/**
 * The fields are public and not final, so any code can reassign them at runtime, and a reader
 * always gets the current value rather than a compile-time constant.
 */
public class BenchStrings{

    public static String blockValueMessage = "value must be a block.";
    public static String replayExpirationPrefix = "replayExpiration=";
    public static String orientationKey = "orientation";
    public static String selectedItemIdKey = "selectedItemId";
    public static String adLoadSuccessKey = "AdLoadSuccessful";
    public static String invisibleKey = "invisible";
    public static String showMuteKey = "showMute";
    /**
     * SQL selection with two positional placeholders: the first bound argument fills account_id
     * and the second fills config_type, so argument order must match this text.
     */
    public static String accountConfigQuery = "account_id=? AND config_type=?";
    /**
     * JVM method descriptor: one parameter of type SemanticsPropertyReceiver, and Z as the return
     * type means boolean.
     */
    public static String isEditableSignature = "isEditable(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Z";
    public static String deviceStorageOkAction = "android.intent.action.DEVICE_STORAGE_OK";
    public static String idKey = "id";
    public static String optionsKey = "options";
    public static String memberOrExtensionMessage = "must be a member or an extension function";
    public static String contentTypeHeader = "Content-Type";
    public static String noParentMessage = "no parent for idle node";
    public static String emptyString = "";
    public static String enumListKey = "ENUM_LIST";
    public static String utf8Charset = "utf-8";
    public static String expandedTypeKey = "expandedType";
    public static String virtualItemLabel = "Virtual Item";
    public static String dataVersionKey = "dataVersion";
    public static String itKey = "it";
    public static String m10nContextOther = "M10N_CONTEXT_OTHER";
    public static String apiNotNullMessage = "Api must not be null";
    public static String stackTraceKey = "e.stackTrace";
    public static String imgMainKey = "imgMain";
    public static String headersKey = "headers";
    public static String appSizeKey = "app_size";
    /**
     * Ends with an open quote, so callers append the expected character and any closing text
     * themselves.
     */
    public static String paddingCharMessage = "expected padding character '";
    public static String multiProcessKey = "MultiProcess";
    /**
     * Fragment meant to sit between two concatenated values, opening with a closing parenthesis
     * and ending with an opening one.
     */
    public static String indexRangeMessage = ") is greater than toIndex (";
    public static String disposableEffectParam = "$this$DisposableEffect";
    public static String aKey = "a";
    public static String notDetectedKey = "NOT_DETECTED";
    /**
     * Starts with a dot so it can be appended directly to a class name.
     */
    public static String companionSuffix = ".Companion";
    public static String openBrace = "{";
    public static String unexpectedContentLength = "Unexpected header: Content-Length";
    public static String logoRemovePopupKey = "LOGO_REMOVE_POPUPCLICK_ADS";
    public static String startEnhanceProKey = "start_enhance_pro";
    public static String adInfoKey = "AdInfo";
    public static String afmaNormalizeKey = "google.afma.response.normalize";
    public static String klassSupertypesKey = "klass.typeConstructor.supertypes";
    public static String googlePackage = "com.google";
    public static String amrSuffix = ".amr";
    public static String icoExtension = "ico";
    public static String appMeasurementMessage = "AppMeasurement is not initialized";
    public static String mbridgeTopRatio = "mbridge_top_ration";
    public static String sdkExecutorsKey = "sdkExecutors";
    public static String mbridgeRewardVideoEnd = "mbridge_reward_videoend_cover";
    public static String emptyString2 = "";

}
