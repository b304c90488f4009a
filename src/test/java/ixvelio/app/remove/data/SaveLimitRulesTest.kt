/*
 * Parses limit and counter JSON with Gson and checks how getCounter maps a service name to a limit
 * or a count.
 */
package ixvelio.app.remove.data

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The daily save limits and counters that free use runs into, as remote config and the store give them. */
class SaveLimitRulesTest {
    @Test
    fun theVideoEnhancerHasItsOwnLimitAndCountAndEveryOtherServiceSharesThePhotoOnes() {
        val limits = Gson().fromJson("""{"enhance_video":1,"editor_preview":3,"limit_usage_services":["remove_object"]}""", DailyLimitUsageConfig::class.java)
        val counts = Gson().fromJson("""{"day":20261214,"editor_preview":2,"enhance_video":1}""", SaveCounter::class.java)
        assertEquals(1, limits.getCounter("enhance_video"))
        // remove_object, listed in limit_usage_services, reads the editor_preview limit of 3.
        assertEquals(3, limits.getCounter("remove_object"))
        assertEquals(1, counts.getCounter("enhance_video"))
        // It likewise reads the editor_preview count, 2.
        assertEquals(2, counts.getCounter("remove_object"))
    }

    @Test
    fun aCountMissingFromTheStoreReadsAsNoSaves() {
        // A null editor_preview count reads as 0.
        assertEquals(0, Gson().fromJson("""{"day":1,"editor_preview":null}""", SaveCounter::class.java).getCounter("editor_preview"))
    }
}
