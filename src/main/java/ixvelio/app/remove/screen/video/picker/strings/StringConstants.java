/*
 * A flat table of string values held in public static fields, with no methods. Because the fields
 * are not final, any code can reassign one at runtime, and readers see whatever value was stored
 * last.
 */
package ixvelio.app.remove.screen.video.picker.strings;

public class StringConstants {
    public static String mapLabel = "Map";
    public static String frameKey = "frame";
    public static String textLabel = "Text";
    public static String vtagKey = "vtag";
    /**
     * Single-character entries such as this one, closeBrace and closeParen hold bare punctuation
     * for building text by concatenation.
     */
    public static String openBracket = "[";
    /**
     * The value begins with a newline and ends with a space, so appending it starts a new line
     * that carries this indentation and pipe ahead of the next value.
     */
    public static String placeholdersAfterFormat = "\n                    |   placeholdersAfter: ";
    public static String outNullMessage = "out == null";
    public static String completeStatus = "complete";
    public static String campaignNotReadyMessage = "campaignEx is not ready";
    /**
     * Java source text stored as a plain string.
     */
    public static String assetValueExpression = "element.getJSONArray(KEY_ASSET_VALUE).getString(0)";
    /**
     * A TLS cipher suite name in the standard naming form.
     */
    public static String tlsCipherSuite = "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256";
    public static String closeBrace = "}";
    public static String tmpFileCloseError = "Error occured when calling tmpFile.close";
    public static String rewardedType = "rewarded";
    public static String atLeastOneValueMessage = "At least one value must be set";
    public static String dangalUhdName = "dangalUHD";
    public static String vSnapPadName = "vSnapPad";
    public static String closeParen = ")";
    public static String overriddenDescriptorsKey = "overriddenDescriptors";
    public static String removeObjectAction = "remove_object";
    public static String readOnlyCollectionMessage = "Operation is not supported for read-only collection";
    public static String dataKey = "data";
    public static String numbersKey = "numbers";
    public static String hdpiName = "hdpi";
    public static String googlePrefix = "google.";
    public static String midpointKey = "midpoint";
    /**
     * The escape makes this value a single double-quote character.
     */
    public static String doubleQuote = "\"";
    public static String p2Key = "p2";
    public static String noTransformValue = "no-transform";
    public static String requestIdKey = "request_id";
    public static String asyncTraceEndName = "asyncTraceEnd";
    public static String builderToStringExpression = "builder.toString()";
    /**
     * A JVM method descriptor: one parameter of type SemanticsPropertyReceiver, returning String.
     */
    public static String stateDescriptionSignature = "getStateDescription(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Ljava/lang/String;";
    public static String servicePackageKey = "service_package";
    public static String zipExtension = ".zip";
    public static String nullEventNameMessage = "EventConfig contained null event name";
    public static String sha224Name = "SHA224";
    public static String configKey = "config";
    public static String labelText = "Label";
    public static String metricsKey = "metrics";
    public static String utcZoneId = "UTC";
    public static String sessionIdKey = "sessionId";
    /**
     * A period-separated key path, unlike the underscore and camelCase keys around it.
     */
    public static String maxQueueTimeKey = "measurement.upload.max_queue_time";
    public static String futureFinishFailureMessage = "Failure occurred while trying to finish a future.";
    public static String gaName = "GA";
    public static String pixelViewabilityType = "viewability type PIXEL";
}
