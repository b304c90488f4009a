package com.mbridge.msdk.scheme.report.pS;

/**
 * Shared string constants (AnimeVideoResponse.toString, the remove-object result source). Their original text is not recovered
 * (hidden strings stay undecoded), so it is empty.
 */
public class ylESddaTzn
{
    public static String tcuvNlbmiX="";
    public static String IsB="";
}
