package app.lifecycle

import android.content.Context

/** Holds the application context for screens that load files outside their own lifecycle. */
class ContextHolder(@JvmField val context: Context)
