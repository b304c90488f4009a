/*
 * Holds string constants as fields of a singleton; @JvmField makes them public static fields, so
 * Java and Kotlin callers read them directly without getters. They mix map keys, log and error
 * messages, format templates and protocol names, and the object itself never reads any of them, so
 * their meaning comes from the callers. Because every field is a var, a reassignment is seen by
 * every later reader in the process. Some fields hold identical text but are separate fields, so
 * changing one leaves its twin unchanged.
 */
package com.google.android.gms.ads.internal.strings

/**
 * Shared string values.
 */
object StringKeys {
    @kotlin.jvm.JvmField var deepLinkSchemeEmptyMessage: String = "InMobiDeepLinkScheme url is Empty or null"
    /**
     * Ends with a space so a value can be appended, e.g. "multipart != " + 3.
     */
    @kotlin.jvm.JvmField var multipartMismatch: String = "multipart != "
    @kotlin.jvm.JvmField var dataKey: String = "data"
    /**
     * Holds the same text as commaSpace; reassigning one does not change the other.
     */
    @kotlin.jvm.JvmField var listSeparator: String = ", "
    @kotlin.jvm.JvmField var forwardKey: String = "forward"
    /**
     * A standard TLS cipher suite name, matched by exact text, so case and underscores must stay
     * as written.
     */
    @kotlin.jvm.JvmField var tlsCipherSuite: String = "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256"
    @kotlin.jvm.JvmField var notKey: String = "not"
    @kotlin.jvm.JvmField var forceStopRescheduleAction: String = "ACTION_FORCE_STOP_RESCHEDULE"
    @kotlin.jvm.JvmField var icyKey: String = "icy"
    /**
     * Takes three arguments in order, e.g. String.format(sizeLimitMessage, "index", 5, 3) gives
     * "index (5) must be less than size (3)".
     */
    @kotlin.jvm.JvmField var sizeLimitMessage: String = "%s (%s) must be less than size (%s)"
    @kotlin.jvm.JvmField var authCodeKey: String = "auth_code"
    /**
     * The three literals join at compile time, and each piece ends with a space so the sentences
     * stay separated.
     */
    @kotlin.jvm.JvmField var factoryNotImplemented: String = "`Factory.create(String, CreationExtras)` is not implemented. " +
        "You may need to override the method and provide a custom implementation. Note that using " +
        "`Factory.create(String)` is not supported and considered an error."
    @kotlin.jvm.JvmField var isStoppedKey: String = "isStopped"
    @kotlin.jvm.JvmField var http11Protocol: String = "HTTP/1.1"
    @kotlin.jvm.JvmField var nullLiteral: String = "NULL"
    /**
     * The ${'$'} escapes turn into literal dollar signs, so the runtime text is $this$single.
     */
    @kotlin.jvm.JvmField var thisSingleName: String = "${'$'}this${'$'}single"
    /**
     * Holds the same text as coroutineResumeMessage and resumeCoroutineMessage in ResourceStrings;
     * each is a separate field.
     */
    @kotlin.jvm.JvmField var resumeBeforeInvokeMessage: String = "call to 'resume' before 'invoke' with coroutine"
    @kotlin.jvm.JvmField var goneKey: String = "gone"
    @kotlin.jvm.JvmField var ddtsKey: String = "ddts"
    @kotlin.jvm.JvmField var cKey: String = "c"
    @kotlin.jvm.JvmField var reasonKey: String = "reason"
    @kotlin.jvm.JvmField var vlatKey: String = "vlat"
    @kotlin.jvm.JvmField var eventsKey: String = "events"
    @kotlin.jvm.JvmField var priorityKey: String = "priority"
    @kotlin.jvm.JvmField var indexPrefix: String = "Index:"
    @kotlin.jvm.JvmField var adDataKey: String = "adData"
    /**
     * The trailing space separates the prefix from an appended code, e.g. "Code: " + 404 gives
     * "Code: 404".
     */
    @kotlin.jvm.JvmField var codePrefix: String = "Code: "
    @kotlin.jvm.JvmField var boolListKey: String = "BOOL_LIST"
    /**
     * Angle brackets and the question mark are literal characters, not a placeholder.
     */
    @kotlin.jvm.JvmField var setterParamName: String = "<set-?>"
    @kotlin.jvm.JvmField var protoKey: String = "proto"
    @kotlin.jvm.JvmField var zipChannelLog: String = "start active merged zip file, channel:"
    @kotlin.jvm.JvmField var adSessionNotStarted: String = "AdSession is not started"
    @kotlin.jvm.JvmField var discardingLaunchMessage: String = "Discarding data. Failed to send app launch"
    @kotlin.jvm.JvmField var timeZoneKey: String = "time_zone"
    @kotlin.jvm.JvmField var phoneNumberKey: String = "phoneNumber"
    @kotlin.jvm.JvmField var sendEventKey: String = "sendEvent"
    @kotlin.jvm.JvmField var interstitialStartLog: String = ">>> Starting InMobiAdActivity to display interstitial ad ..."
    @kotlin.jvm.JvmField var firebaseAnalyticsTag: String = "FA"
    /**
     * One %s slot, e.g. String.format(cleanupFailedMessage, "a.tmp") gives "Could not clean up
     * file a.tmp".
     */
    @kotlin.jvm.JvmField var cleanupFailedMessage: String = "Could not clean up file %s"
    @kotlin.jvm.JvmField var releaseLockPrefix: String = "releaseLock:"
    @kotlin.jvm.JvmField var messageKey: String = "message"
    @kotlin.jvm.JvmField var crashModuleKey: String = "crash_module"
    @kotlin.jvm.JvmField var inflateLayoutExpression: String = "inflater.inflate(getLayoutResId(isSmartLogin), null)"
    @kotlin.jvm.JvmField var coroutineResumeMessage: String = "call to 'resume' before 'invoke' with coroutine"
    /**
     * A relative path with no leading slash, so it resolves against whatever root the caller
     * supplies.
     */
    @kotlin.jvm.JvmField var landscapeBackgroundPath: String = "backgrounds/landscape/alex-moreau-MxGPHq_UHaA-unsplash.jpg"
    @kotlin.jvm.JvmField var sdkVersionKey: String = "sdkVersion"
    @kotlin.jvm.JvmField var pcamJarName: String = "pcam.jar"
    @kotlin.jvm.JvmField var arrayCastMessage: String = "null cannot be cast to non-null type kotlin.Array<T>"
    @kotlin.jvm.JvmField var networkUnreachable: String = "Config: Network Unreachable"
    @kotlin.jvm.JvmField var ibBackKey: String = "ibBack"
    @kotlin.jvm.JvmField var commaSpace: String = ", "
    /**
     * Starts with & so it can follow an existing query string, and ends with = so the value comes
     * right after, e.g. "?id=1" + allowSkipQuery + "true".
     */
    @kotlin.jvm.JvmField var allowSkipQuery: String = "&allow_skip="
    @kotlin.jvm.JvmField var mpegMimeType: String = "audio/mpeg"
    @kotlin.jvm.JvmField var submodelKey: String = "submodel"
    @kotlin.jvm.JvmField var toStringThis: String = "toString(this)"
    @kotlin.jvm.JvmField var rewardTwoTitleGermany: String = "mbridge_reward_two_title_germany"
    @kotlin.jvm.JvmField var emptyText: String = ""
}
