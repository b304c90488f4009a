package app.passport.ui

import app.model.BillingPlan
import ixvelio.app.remove.norvitra.data.PassportTemplate

/** A copy with the named fields replaced. */
fun PassportUiState.copy(
    selectedOption: PassportTier = this.selectedOption,
    billingPlan: BillingPlan? = this.billingPlan,
    template: PassportTemplate? = this.template,
): PassportUiState = PassportUiState(selectedOption, billingPlan, template)

/** A copy with showSavedMessage replaced (the Java class's static copy). */
fun SavedImagesUiState.copy(showSavedMessage: Boolean): SavedImagesUiState = SavedImagesUiState.copy(this, showSavedMessage)
