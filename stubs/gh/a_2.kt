// Stand-in: gh.a_2 stands for Firebase Performance's AndroidLogger (no registry serves Firebase); d gives the logger, a is its debug line, which the stand-in has nowhere to write.
package gh

object a_2 {
    /** AndroidLogger.getInstance() */
    @JvmStatic fun d(): a_2 = this

    /** Logs a debug line when Firebase Performance logging is on; it is off in the stand-in. */
    fun a() {
    }
}
