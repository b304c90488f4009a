package app.onboarding

/** copy() of the survey state in the form Kotlin callers use: named values, the rest kept. */
fun ServiceSelectionState.copy(
    selectedService: String? = this.selectedService,
    goNext: Boolean = this.goNext,
): ServiceSelectionState = ServiceSelectionState(selectedService, goNext)
