/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package ixvelio.app.remove.screen.skywizard;

public interface SkyWizardCallback {
}
