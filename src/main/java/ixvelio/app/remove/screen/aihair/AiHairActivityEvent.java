/*
 * Event value that carries one hair activity instance for the screen's event handling.
 */
package ixvelio.app.remove.screen.aihair;

public final class AiHairActivityEvent implements AiHairEvent {
    public final AiHairActivity activity;

    public AiHairActivityEvent(AiHairActivity aiHairActivity) {
        this.activity = aiHairActivity;
    }
}
