package session

import app.auth.ApiService

/**
 * The editing-session store the template and editor view models share; the dependency table
 * builds it from the API (DependencyFactory 0). Members are added as their callers come in.
 */
class SessionStore(@JvmField val apiService: ApiService)
