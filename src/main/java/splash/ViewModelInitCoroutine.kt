package splash

internal object ViewModelInitCoroutine {
    /** Runs the initialization of the view model. */
    suspend fun run(sp: SplashViewModel) {
        // Runs in the caller's context; timing limits are applied by the caller.
        sp.initializeViewModel()
    }
}
