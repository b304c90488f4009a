package ip;

import java.util.Collections;
import java.util.Map;

import kotlin.collections.EmptyList;

public final class EmptyMapRegistry {

    public final Map primaryMap;
    public final Map secondaryMap;
    public final Map tertiaryMap;
    public final Map quaternaryMap;
    public final Map quinaryMap;

    public EmptyMapRegistry() {
        // All five fields refer to the same empty map object, so they are identical by
        // reference.
        final Map emptyMap = Collections.emptyMap();
        this.primaryMap = emptyMap;
        this.secondaryMap = this.primaryMap;
        this.tertiaryMap = this.secondaryMap;
        this.quaternaryMap = this.tertiaryMap;
        this.quinaryMap = this.quaternaryMap;
    }
}
