/*
 * Holds one immutable snapshot of the picker screen: config, optional service, album list,
 * optional selected album and demo assets. equals, hashCode and toString cover all five fields.
 */
package app.picker.state;

import app.model.SnapAlbum;
import app.model.SnapService;
import kotlin.jvm.internal.Intrinsics;
import hashing.ListHashing;
import java.util.List;
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig;

public final class UiState
{
    public final AssetPickerConfig config;
    public final List albums;
    public final List demoAssets;
    public final SnapService service;
    public final SnapAlbum selectedAlbum;

    /**
     * The argument order is config, service, albums, selectedAlbum, demoAssets.
     * AssetPickerViewModel builds its initial state as config, service, empty list, null, empty
     * list. Only service and selectedAlbum may be null.
     */
    public UiState(final AssetPickerConfig config, final SnapService service, final List albums, final SnapAlbum selectedAlbum, final List demoAssets) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(albums, "albums");
        Intrinsics.checkNotNullParameter(demoAssets, "demoAssets");
        this.config = config;
        this.service = service;
        this.albums = albums;
        this.selectedAlbum = selectedAlbum;
        this.demoAssets = demoAssets;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiState)) {
            return false;
        }
        final UiState uiState = (UiState)o;
        // areEqual copes with a null service or selectedAlbum, so two states that both lack them
        // compare equal.
        return Intrinsics.areEqual(this.config, uiState.config) && Intrinsics.areEqual(this.service, uiState.service) && Intrinsics.areEqual(this.albums, uiState.albums) && Intrinsics.areEqual(this.selectedAlbum, uiState.selectedAlbum) && Intrinsics.areEqual(this.demoAssets, uiState.demoAssets);
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.config.hashCode();
        final SnapService service = this.service;
        int hashCode2 = 0;
        int n;
        if (service == null) {
            n = 0;
        }
        else {
            n = service.hashCode();
        }
        // The config hash times 31 plus the service hash (0 when null), all times 31, is folded
        // with albums by ListHashing.addHash. For example, a config hash of 2 with no service
        // passes (2*31+0)*31 = 1922.
        final int d = ListHashing.addHash(this.albums, (hashCode * 31 + n) * 31, 31);
        final SnapAlbum selectedAlbum = this.selectedAlbum;
        if (selectedAlbum != null) {
            hashCode2 = selectedAlbum.hashCode();
        }
        // The selected album's hash (0 when null) is added, the sum is multiplied by 31, and the
        // demo assets' hash is added last.
        return this.demoAssets.hashCode() + (d + hashCode2) * 31;
    }
    
    @Override
    public final String toString() {
        return "UiState(config=" + this.config + ", service=" + this.service + ", albums=" + this.albums + ", selectedAlbum=" + this.selectedAlbum + ", demoAssets=" + this.demoAssets + ")";
    }
}
