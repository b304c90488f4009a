/*
 * Shared table of text constants: error and status messages, keys, separators and identifiers.
 * Every field is public static and non-final, so any assignment replaces the value for every
 * reader of the class.
 */
package app.webview.strings;

public class StringConstants
{
    public static String base64NullMessage="base64 == null";
    /**
     * Ends with ": " so detail text can follow directly, as does implementationExceptionMessage.
     */
    public static String unexpectedTrustManagersMessage="Unexpected default trust managers: ";
    public static String containingDeclarationKey="possiblySubstitutedFunction.containingDeclaration";
    public static String statusKey="status";
    public static String visibilityKey="visibility";
    public static String opusFormat="A_OPUS";
    /**
     * Single-character strings, not char values.
     */
    public static String semicolonSeparator=";";
    public static String spaceSeparator=" ";
    public static String experimentIdKey="gads:sdk_core_constants:experiment_id";
    public static String scrambledConstant="cbp#hja+(eelShv{bp2zg5szhmc";
    /**
     * typeKey and typeTag hold equal text but are separate fields, so reassigning one leaves the
     * other unchanged.
     */
    public static String typeKey="type";
    /**
     * An IANA time-zone ID, accepted by TimeZone.getTimeZone and ZoneId.of.
     */
    public static String timeZoneAnchorage="America/Anchorage";
    public static String samplesPerPixelKey="SamplesPerPixel";
    public static String typeTag="type";
    public static String templateOriginalIdKey="Template_Original_Id";
    public static String clientMetricsKey="clientMetrics";
    public static String highDbAviKey="high_db_avi";
    public static String valueKey="value";
    /**
     * Begins with a space so it reads correctly when appended after a name.
     */
    public static String notAttachedSuffix=" is not attached!";
    public static String activityKey="activity";
    public static String nullResourceClassMessage="Resource class must not be null";
    public static String implementationExceptionMessage="Exception thrown from implementation: ";
    public static String primitiveKey="primitive";
    public static String choiceOneCallbackKey="choice_one_callback";
    public static String missingFileProviderPathsMessage="Missing android.support.FILE_PROVIDER_PATHS meta-data";
    public static String stickersLabel="Stickers";
    public static String resolution2K="2K";
    public static String containerKey="container";
    public static String layoutAlignLeftKey="layout_alignLeft";
    public static String endCardInflateErrorMessage="Could not inflate the end card. Closing the ad";
    public static String ufidsKey="ufids";
    public static String productIdKey="productId";
    public static String adapterClosedMessage="Adapter called onAdClosed.";
    /**
     * Holds both '?' and '#' in one string of length 2.
     */
    public static String queryFragmentChars="?#";
    public static String mfaFinalizePath="/accounts/mfaSignIn:finalize";
    public static String bindingKey="binding";
    public static String filePathKey="filepath";
    public static String bitFieldPrefix="bitField0_";
    public static String qSeparator="' - q:'";
    public static String noRecomposeScopeMessage="no recompose scope found";
}
