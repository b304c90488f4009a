// Stand-in: com.vungle.ads.x2_2 stands for the Vungle SDK's VunglePrivacySettings (no registry serves Vungle); it keeps the GDPR status it is given.
package com.vungle.ads

object x2_2 {
    @JvmStatic var gdprOptIn: Boolean? = null
        private set

    @JvmStatic var gdprMessageVersion: String? = null
        private set

    /** VunglePrivacySettings.setGDPRStatus(optIn, consentMessageVersion) */
    @JvmStatic fun setGDPRStatus(optIn: Boolean, consentMessageVersion: String) {
        gdprOptIn = optIn
        gdprMessageVersion = consentMessageVersion
    }
}
