package app.lifecycle

import timber.log.Timber

/** Timber tree that keeps every logged line in memory, so the developer screen can copy the logs. */
class MemoryLogTree : Timber.DebugTree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        logMessages.add("${tag ?: ""}: $message")
    }

    companion object {
        @JvmField
        val logMessages: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    }
}
