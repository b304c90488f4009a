/*
 * Adapts a SkyWizardActivity to the SkyWizardCallback interface by keeping a final reference to
 * it.
 */
package ixvelio.app.remove.screen.skywizard;

public final class SkyWizardActivityHolder implements SkyWizardCallback {
    public final SkyWizardActivity activity;

    public SkyWizardActivityHolder(SkyWizardActivity skyWizardActivity) {
        this.activity = skyWizardActivity;
    }
}
