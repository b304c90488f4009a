// Made-up name: app.ui.runtime.ComposerUtil stands for the compose runtime's updateChangedFlags; changedFlagsOf hands on to it through the v0.u_2 bridge.
package app.ui.runtime

object ComposerUtil {
    /** updateChangedFlags(flags) */
    @JvmStatic
    fun changedFlagsOf(flags: Int): Int = v0.u_2.q(flags)
}
