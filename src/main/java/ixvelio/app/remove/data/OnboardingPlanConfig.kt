package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Both fields are nullable, so a missing key stays null rather than taking a default.
 */
data class OnboardingPlanConfig(
    @JsonFieldName("show_toggle") val showToggle: Boolean?,
    @JsonFieldName("default_on") val switchOn: Boolean?,
)
