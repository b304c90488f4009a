/*
 * Defers one of two static l8_2 calls, each given the stored owner and ad meta info, until run()
 * is invoked on whatever thread executes this Runnable.
 */
package app.dispatch3;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.l8_2;

/**
 * Mode-based Runnable dispatch for (l8_2, AdMetaInfo) callback pairs.
 *
 * mode 0 -> l8_2.F(owner, metaInfo)
 * default -> l8_2.D(owner, metaInfo)
 */
public final class AdMetaRunnable implements Runnable {

    public final l8_2 owner;
    public final int mode;
    public final AdMetaInfo metaInfo;

    public AdMetaRunnable(l8_2 owner, AdMetaInfo metaInfo, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.metaInfo = metaInfo;
    }

    @Override
    public final void run() {
        // Mode is fixed at construction, so each instance always makes the same call; any mode
        // other than 0, such as 1 or -1, goes to D.
        switch (this.mode) {
            case 0: l8_2.F(this.owner, this.metaInfo); break;
            default: l8_2.D(this.owner, this.metaInfo); break;
        }
    }
}
