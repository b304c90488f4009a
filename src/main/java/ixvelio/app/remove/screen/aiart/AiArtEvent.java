/*
 * Marker interface with no members; AiArtActivityHolder implements it.
 */
package ixvelio.app.remove.screen.aiart;

public interface AiArtEvent {
}
