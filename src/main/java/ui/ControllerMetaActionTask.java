/*
 * Pairs a d_2 controller with an AdMetaInfo. When run, it hands both to one of two static d_2
 * methods chosen by the opcode set at construction.
 */
package ui;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.d_2;

public final class ControllerMetaActionTask implements Runnable {
    public final int opcode;
    public final d_2 controller;
    public final AdMetaInfo metaInfo;

    public ControllerMetaActionTask(d_2 controller, AdMetaInfo metaInfo, int opcode) {
        this.opcode = opcode;
        this.controller = controller;
        this.metaInfo = metaInfo;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        AdMetaInfo metaInfo = this.metaInfo;
        d_2 controller = this.controller;
        // Opcode 0 runs d_2.A and any other value runs d_2.C. A null metaInfo is passed along
        // unchecked, so the called method decides how to handle it.
        switch (opcode) {
            case 0:
                d_2.A(controller, metaInfo);
                return;
            default:
                d_2.C(controller, metaInfo);
                return;
        }
    }
}
