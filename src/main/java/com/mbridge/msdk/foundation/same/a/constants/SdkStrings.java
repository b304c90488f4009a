/*
 * Holds string constants as public static fields read by name elsewhere: JSON-style keys, log
 * tags, intent actions, resource names, error messages and prefixes meant to have a value
 * appended. The fields are not final, so any code can reassign them at run time, and every later
 * reader sees the new value. Several prefixes end with a separator such as a space, comma, equals
 * sign or pipe, which keeps the appended value apart from the prefix text.
 */
package com.mbridge.msdk.foundation.same.a.constants;

public class SdkStrings {

    public static String handlerKey = "handler";

    public static String downloadBarBackgroundResName = "tt_download_bar_background_new";

    /**
     * Starts with a comma and a space so it can follow an earlier field when text is composed.
     */
    public static String videoPickerSamplePrefix = ", videoPickerSample=";

    public static String unknownEnumValueMessage = "Can't get the number of an unknown enum value.";

    public static String dbKey = "db";

    public static String shadowKey = "shadow";

    /**
     * Same text as Android's Intent.ACTION_EDIT constant.
     */
    public static String editIntentAction = "android.intent.action.EDIT";

    public static String appDescKey = "app_desc";

    public static String centerCropInsideConflictMessage = "Center crop and center inside can not be used together.";

    public static String unitIdKey = "unitId";

    /**
     * emptyStringValue and emptyStringAlt hold equal text in two separate fields, so reassigning
     * one does not change the other.
     */
    public static String emptyStringValue = "";

    public static String startSafeBrowsingAction = "START_SAFE_BROWSING";

    public static String adQualityBeaconExecutorTag = "AdQualityBeaconExecutor";

    public static String typeKey = "type";

    public static String urlKey = "url";

    public static String emptyStringAlt = "";

    public static String geoOverrideNonEeaKey = "GEO_OVERRIDE_NON_EEA";

    public static String logTag = "TAG";

    public static String loggingKey = "mLogging";

    public static String invalidValue = "Invalid";

    public static String localPathKey = "local_path";

    public static String creativeTypeKey = "creativeType";

    public static String idKey = "id";

    public static String serviceTimeoutKey = "SERVICE_TIMEOUT";

    public static String libraryVersionKey = "libraryVersion";

    public static String gaidKey = "gaid";

    public static String imagePickerCameraAction = "IMAGE_PICKER_CAMERA";

    public static String initializerKey = "initializer";

    public static String supplierReturnedPrefix = "<supplier that returned ";

    public static String tsiPrwKey = "tsi_prw";

    public static String onProgressUpdateErrorPrefix = "onProgressUpdate error: ";

    /**
     * Ends with an equals sign, ready for a value to be appended directly.
     */
    public static String networkTypePrefix = "network_type=";

    public static String validTimeKey = "valid_time";

    public static String measurementConfigMissingMessage = "Did not find measurement config or missing version info. appId";

    public static String headersKey = "headers";

    public static String idResourcePrefix = "@+id/";

    /**
     * Holds source-like text as a plain string; nothing here evaluates it.
     */
    public static String toLowerCaseExpression = "(this as java.lang.String).toLowerCase(locale)";

    public static String copyOfExpression = "copyOf(this, newSize)";

    public static String contentUriTriggersKey = "content_uri_triggers";

    /**
     * Ends with a pipe character, which separates any appended text from the key.
     */
    public static String dynamicCreativeScoreKey = "dynamic_creative.score_exact_i18n|";

    public static String audienceFilterValuesKey = "audience_filter_values";

    public static String mutableSuffix = "(Mutable)";

    public static String onboardSurveyLaunchAction = "ONBOARD_SURVEY_LAUNCH";

    public static String getErrorInfoPrefix = "getErrorInfo : ";
}
