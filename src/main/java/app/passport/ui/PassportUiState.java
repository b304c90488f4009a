/*
 * Immutable state of the passport screen: a required PassportTier selection plus an optional
 * BillingPlan and PassportTemplate. New states come from copy, which keeps any field whose bit is
 * set in its mask. equals, hashCode and toString all cover the three fields, and equals matters
 * here because a MutableStateFlow does not emit a value equal to its current one.
 */
package app.passport.ui;

import app.model.BillingPlan;

import ixvelio.app.remove.norvitra.data.PassportTemplate;

import support.Checks;

public final /* data */ class PassportUiState {
    public final PassportTier selectedOption;
    public final BillingPlan billingPlan;
    public final PassportTemplate template;

    public PassportUiState(PassportTier passportTier, BillingPlan billingPlan, PassportTemplate passportTemplate) {
        Checks.checkParameter(passportTier, "selectedOption");
        this.selectedOption = passportTier;
        this.billingPlan = billingPlan;
        this.template = passportTemplate;
    }

    /**
     * Bit 1 keeps selectedOption, bit 2 keeps billingPlan and bit 4 keeps template from the
     * source, and a clear bit takes the argument instead. With i = 6 and tier FREE, the result has
     * FREE with the source's plan and template.
     */
    public static PassportUiState copy(PassportUiState passportUiState, PassportTier passportTier, BillingPlan billingPlan, PassportTemplate passportTemplate, int i) {
        if ((i & 1) != 0) {
            passportTier = passportUiState.selectedOption;
        }
        if ((i & 2) != 0) {
            billingPlan = passportUiState.billingPlan;
        }
        if ((i & 4) != 0) {
            passportTemplate = passportUiState.template;
        }
        passportUiState.getClass();
        Checks.checkParameter(passportTier, "selectedOption");
        return new PassportUiState(passportTier, billingPlan, passportTemplate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PassportUiState)) {
            return false;
        }
        PassportUiState passportUiState = (PassportUiState) obj;
        if (this.selectedOption != passportUiState.selectedOption) {
            return false;
        }
        if (!Checks.areEqual(this.billingPlan, passportUiState.billingPlan)) {
            return false;
        }
        if (!Checks.areEqual(this.template, passportUiState.template)) {
            return false;
        }
        return true;
    }

    /**
     * The running total is multiplied by 31 before each next field's hash is added, with null
     * counting as 0, in the same field order that equals checks.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.selectedOption.hashCode() * 31;
        BillingPlan billingPlan = this.billingPlan;
        int hashCode2 = (hashCode + (billingPlan == null ? 0 : billingPlan.hashCode())) * 31;
        PassportTemplate passportTemplate = this.template;
        return hashCode2 + (passportTemplate != null ? passportTemplate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UiState(selectedOption=" + this.selectedOption + ", billingPlan=" + this.billingPlan + ", template=" + this.template + ")";
    }
}
