package app.time

import com.lyft.kronos.KronosClock

/**
 * The NTP-synced clock used for subscription expiry checks, over Kronos: currentTimeOrNull is the
 * network time, or null while the clock has never synced; timeSource.refresh syncs it again.
 */
class SystemClockUtils(private val clock: KronosClock) {

    val timeSource = TimeSource()

    fun currentTimeOrNull(): Long? = clock.getCurrentNtpTimeMs()

    inner class TimeSource {
        /** Blocks until an NTP sync ends; false when no server answered. */
        fun refresh(): Boolean = clock.sync()
    }
}
