// Stand-in for IAB Open Measurement (OMID, AdColony's copy): why a view over an ad is allowed.
package com.iab.omid.library.adcolony.adsession;

public enum FriendlyObstructionPurpose {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
