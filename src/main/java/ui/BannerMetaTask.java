/*
 * Defers one of two static b_2 calls until run() executes. Each call takes the stored controller
 * and AdMetaInfo, and the opcode fixed at construction picks which call runs.
 */
package ui;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.b_2;

public final class BannerMetaTask implements Runnable {
    public final int opcode;
    public final b_2 controller;
    public final AdMetaInfo metaInfo;

    public BannerMetaTask(b_2 controller, AdMetaInfo metaInfo, int opcode) {
        this.opcode = opcode;
        this.controller = controller;
        this.metaInfo = metaInfo;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        AdMetaInfo metaInfo = this.metaInfo;
        b_2 controller = this.controller;
        // Only opcode 0 selects b_2.a; every other value, for example 1 or 7, falls through to
        // b_2.b. The fields are final, so repeated runs repeat the same call.
        switch (opcode) {
            case 0:
                b_2.a(controller, metaInfo);
                return;
            default:
                b_2.b(controller, metaInfo);
                return;
        }
    }
}
