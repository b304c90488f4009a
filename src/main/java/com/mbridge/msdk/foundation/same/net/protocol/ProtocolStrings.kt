/*
 * Keeps a second set of string constants as public static mutable fields of a singleton, read
 * directly by callers. The values include protocol and TLS names, message keys, error texts and
 * text fragments built for concatenation. Fields that start with a separator or end with a space
 * are pieces of longer messages and keep those characters on purpose. The object holds values only
 * and performs no lookups itself.
 */
package com.mbridge.msdk.foundation.same.net.protocol

/**
 * Shared string values.
 */
object ProtocolStrings {
    /**
     * Holds source text of a call as plain characters; nothing here evaluates it.
     */
    @kotlin.jvm.JvmField var getInstanceTlsExpression: String = "getInstance(\"TLS\")"
    /**
     * Ends with a space so a number or range can be appended, e.g. "bytes " + 10 gives "bytes 10".
     */
    @kotlin.jvm.JvmField var bytesPrefix: String = "bytes "
    @kotlin.jvm.JvmField var zziKey: String = "zzI"
    @kotlin.jvm.JvmField var unreadableKey: String = "btvwkkY~"
    /**
     * Contains two spaces after each full stop; callers that compare this text must match them
     * exactly.
     */
    @kotlin.jvm.JvmField var messageTooLargeError: String = "Protocol message was too large.  May be malicious.  Use CodedInputStream.setSizeLimit() to increase the size limit."
    @kotlin.jvm.JvmField var headerParseError: String = "Error parsing response headers"
    @kotlin.jvm.JvmField var exposureChangeEvent: String = "AdContainer.on_exposure_change"
    /**
     * A standard TLS cipher suite name, compared as exact text.
     */
    @kotlin.jvm.JvmField var tlsPskCipher: String = "TLS_ECDHE_PSK_WITH_AES_256_CBC_SHA"
    @kotlin.jvm.JvmField var keyKey: String = "key"
    @kotlin.jvm.JvmField var customerFeedContinue: String = "customer_feed_continue"
    /**
     * Lists the 64 standard Base64 symbols in value order, so index 0 is 'A', 26 is 'a', 52 is '0'
     * and 63 is '/'; each 6-bit group maps to the character at its index.
     */
    @kotlin.jvm.JvmField var base64Alphabet: String = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
    @kotlin.jvm.JvmField var hasLogcatFileKey: String = "has_logcat_file"
    @kotlin.jvm.JvmField var dynamicRenderError: String = "dynamic_render2_error"
    @kotlin.jvm.JvmField var baseUrlRequiredMessage: String = "Base URL required."
    @kotlin.jvm.JvmField var contextKey: String = "context"
    @kotlin.jvm.JvmField var xKey: String = "x"
    @kotlin.jvm.JvmField var configKey: String = "config"
    @kotlin.jvm.JvmField var phoneKey: String = "phone"
    /**
     * Leading and trailing spaces let it join two values, e.g. "x" + receivedFromSuffix + "y"
     * gives "x received from y".
     */
    @kotlin.jvm.JvmField var receivedFromSuffix: String = " received from "
    @kotlin.jvm.JvmField var uint64Type: String = "UINT64"
    @kotlin.jvm.JvmField var extensionKey: String = "extension"
    @kotlin.jvm.JvmField var booleanType: String = "boolean"
    @kotlin.jvm.JvmField var crashLogNativePath: String = "apminsight/CrashLogNative"
    /**
     * A fully qualified class name in the dotted form that Class.forName accepts.
     */
    @kotlin.jvm.JvmField var conscryptProviderClass: String = "org.conscrypt.Conscrypt"
    @kotlin.jvm.JvmField var firebaseRolloutFlag: String = "measurement.client.firebase_feature_rollout.v1.enable"
    @kotlin.jvm.JvmField var cameraMotionType: String = "camera motion"
    /**
     * Starts with a comma and space to follow earlier text in a combined message, e.g. "channel:1"
     * + dirSuffix + "/tmp".
     */
    @kotlin.jvm.JvmField var dirSuffix: String = ", dir:"
    @kotlin.jvm.JvmField var appVersionKey: String = "app_version"
    @kotlin.jvm.JvmField var cumulativeType: String = "CUMULATIVE"
    @kotlin.jvm.JvmField var propertySetterType: String = "PROPERTY_SETTER"
    @kotlin.jvm.JvmField var sessionContextNull: String = "AdSessionContext is null"
    /**
     * Built to extend a toString-style list, e.g. "{x=1" + layoutDirectionSuffix + 0 gives "{x=1,
     * mLayoutDirection=0".
     */
    @kotlin.jvm.JvmField var layoutDirectionSuffix: String = ", mLayoutDirection="
    @kotlin.jvm.JvmField var mraidFilePathKey: String = "mraid_filepath"
    @kotlin.jvm.JvmField var hasWindowFocusName: String = "hasWindowFocus"
    /**
     * The "#007 " prefix is part of the text, so searches for this message must include it.
     */
    @kotlin.jvm.JvmField var remoteCallError: String = "#007 Could not call remote method."
    @kotlin.jvm.JvmField var blockingType: String = "Blocking"
    @kotlin.jvm.JvmField var hpeExperienceFeature: String = "com.google.android.play.feature.HPE_EXPERIENCE"
    @kotlin.jvm.JvmField var steKey: String = "ste"
    @kotlin.jvm.JvmField var viewPrefix: String = "View "
    /**
     * Plain text naming an expression, with a literal ellipsis inside the parentheses.
     */
    @kotlin.jvm.JvmField var findViewByIdExpression: String = "findViewById(...)"
    @kotlin.jvm.JvmField var genericKey: String = "generic"
    @kotlin.jvm.JvmField var closingParenDot: String = ")."
    @kotlin.jvm.JvmField var kindFilterKey: String = "kindFilter"
    @kotlin.jvm.JvmField var auidKey: String = "auid"
    @kotlin.jvm.JvmField var emptyText: String = ""
    /**
     * Matches the message Kotlin gives when null is cast to a non-null X509Certificate type.
     */
    @kotlin.jvm.JvmField var x509CastMessage: String = "null cannot be cast to non-null type java.security.cert.X509Certificate"
    @kotlin.jvm.JvmField var appOpsKey: String = "appops"
    @kotlin.jvm.JvmField var emptyString: String = ""
    @kotlin.jvm.JvmField var backEventKey: String = "backEvent"
}
