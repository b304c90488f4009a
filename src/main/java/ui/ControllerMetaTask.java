/*
 * Stores a c_2 controller, an AdMetaInfo and an opcode. On run(), it passes the controller and the
 * info to either c_2.A or c_2.B.
 */
package ui;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.c_2;

public final class ControllerMetaTask implements Runnable {
    public final int opcode;
    public final c_2 controller;
    public final AdMetaInfo metaInfo;

    public ControllerMetaTask(c_2 controller, AdMetaInfo metaInfo, int opcode) {
        this.opcode = opcode;
        this.controller = controller;
        this.metaInfo = metaInfo;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        AdMetaInfo metaInfo = this.metaInfo;
        c_2 controller = this.controller;
        // Opcode 0 picks c_2.A and every other opcode picks c_2.B. Because the fields are final,
        // each run() repeats the same call with the same arguments.
        switch (opcode) {
            case 0:
                c_2.A(controller, metaInfo);
                return;
            default:
                c_2.B(controller, metaInfo);
                return;
        }
    }
}
