/*
 * Holds a flat set of string literals (keys, labels, messages and format patterns) as public
 * static fields that other code reads by name instead of repeating the literal. The fields are
 * static but not final, so each read returns whatever was last assigned, starting from the literal
 * shown. Nothing here ties one field to another or holds any other state.
 */
package app.constants3;

public class StringConstants {

    public static String root = "ROOT";
    public static String  gmsClientSupervisorTag = "GmsClientSupervisor";
    public static String  alreadyConnectedMessage = "already connected";
    public static String  zzdName = "zzd";
    public static String  thisLabel = "<this>";
    /**
     * Ends with "was " and a space so a caller can append the offending size directly, giving for
     * example "serialized size must be non-negative, was -1".
     */
    public static String errorNegativeSerializedSize = "serialized size must be non-negative, was ";
    public static String fragmentRequestsMessage = "We've added two fragments with requests! Old: ";
    public static String auctionWinnerPlaceholder = "${AUCTION_WINNER}";

    public static String viewIntentAction = "android.intent.action.VIEW";
    public static String splashSkipCountTimeKey = "mbridge_splash_count_time_can_skip";
    public static String errorTypePrefix = "errorType_";
    public static String webViewExceptionPrefix = "WebView exception: ";
    public static String messageKey = "MESSAGE";

    public static String adOverlaySdkLowerBoundKey = "gads:adoverlay:b68684796:sdk_int:lower_bound";

    public static String onCutoutFetchedEvent = "oncutoutfetched";
    public static String serializedDocidKey = "serializedDocid";
    public static String cutoutUriKey = "cutoutUri";

    public static String rewardPopviewKey = "mbridge_reward_popview";
    public static String noConnectionInterceptorMessage = "No connection associated with this request; did you use addInterceptor instead of addNetworkInterceptor?";

    public static String assetTypeKey = "assetType";
    public static String bitmapType = "BITMAP";

    public static String adViewAttachedTwiceMessage = "AdComponentViewApi can't be attached more then once.";
    /**
     * A String.format pattern with one %s slot: String.format(bracketFormat, "abc") yields
     * "[abc]".
     */
    public static String bracketFormat = "[%s]";
    /**
     * Starts with a comma and space and ends with "=", so concatenating it after one field and
     * before a value such as 4 gives ", borderCornerOffset=4".
     */
    public static String borderCornerOffsetLabel = ", borderCornerOffset=";
    public static String slash = "/";

    public static String norviTraKey = "passport_maker";
    public static String onEnterEvent = "onEnter";

    public static String ttmlMimeType = "application/ttml+xml";
    public static String revenueKey = "revenue";
    public static String opacityKey = "opacity";
    public static String ratingKey = "rating";
    public static String pSeparator = "p";
    public static String roleKey = "Role";
    public static String planarConfigurationKey = "PlanarConfiguration";

    public static String max = "max";

    public static String widthKey = "width";
    public static String audioTrackInitFailed = "AudioTrack init failed ";
    public static String emptyString = "";

    public static String  singleQuote = "'";
    public static String billingLaunchLog = "Launching Play Store billing flow from savedInstanceState";
}
