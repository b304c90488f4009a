/*
 * Builds a new ComposeScope from the application context on every invocation.
 */
package app.norvitra

import http2.AppContextProvider
import viewmodels.ComposeScope

object ViewModelFactory : () -> ComposeScope {
    override fun invoke() = ComposeScope(
        AppContextProvider.getApplication()
    )
}
