// Made-up name: v0.ComposerUtil stands for the compose runtime's updateChangedFlags; members hand on to it through the v0.u_2 bridge.
package v0

object ComposerUtil {
    /** updateChangedFlags(flags) */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = u_2.q(flags)
}
