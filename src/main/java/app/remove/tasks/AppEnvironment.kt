package app.remove.tasks

import android.app.Application

/** The running application, resolved once for the code that needs it. */
class AppEnvironment(val application: Application)
