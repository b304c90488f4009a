package com.mbridge.msdk.foundation.same.a.ODmC;

/**
 * Shared string constants of the app (one field per use; append fields as callers need them).
 * Their original text is not recovered (hidden strings stay undecoded), so each is empty.
 */
public class Wfgp
{
    /** OpenUrlLambda's fallback URL (only read when the checked URL vanished meanwhile). */
    public static String mhNglEJlkoImNTr="";
    public static String pPKVrUFzA;
    public static String wRxDaMOfM;
}
