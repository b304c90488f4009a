/*
 * Gson-mapped onboarding plan options: whether to show the toggle and its default state.
 */
package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

data class OnboardingPlanConfig(
    @SerializedName("show_toggle") val showToggle: Boolean?,
    @SerializedName("default_on") val switchOn: Boolean?,
)
