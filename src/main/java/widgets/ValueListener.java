package widgets;

/**
 * Marker interface with no members (RequestInterceptor implements it; no code calls through it).
 */
public interface ValueListener {
}
