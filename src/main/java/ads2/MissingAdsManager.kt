/*
 * Provider that always throws IllegalStateException instead of returning an AdsManager or null.
 */
package ads2

object MissingAdsManager : () -> AdsManager? {
    override fun invoke(): Nothing {
        error("AdmobAdsManager is not provided")
    }
}
