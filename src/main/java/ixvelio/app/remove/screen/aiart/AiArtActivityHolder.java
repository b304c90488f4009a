/*
 * Wraps an AiArtActivity as an AiArtEvent, keeping the activity in a public field.
 */
package ixvelio.app.remove.screen.aiart;

public final class AiArtActivityHolder implements AiArtEvent {
    public final AiArtActivity activity;

    public AiArtActivityHolder(AiArtActivity activity) {
        this.activity = activity;
    }
}
