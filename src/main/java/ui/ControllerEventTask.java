/*
 * Runs one of three static e_2 methods on the stored controller, picked by the opcode fixed at
 * construction, so that the call can be queued as a Runnable.
 */
package ui;

import com.inmobi.ads.controllers.e_2;

public final class ControllerEventTask implements Runnable {
    public final int opcode;
    public final e_2 controller;

    public ControllerEventTask(e_2 controller, int opcode) {
        this.opcode = opcode;
        this.controller = controller;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        e_2 controller = this.controller;
        // Opcode 0 maps to e_2.w and 1 maps to e_2.v. Every other value, for example 2 or 9, maps
        // to e_2.p.
        switch (opcode) {
            case 0:
                e_2.w(controller);
                return;
            case 1:
                e_2.v(controller);
                return;
            default:
                e_2.p(controller);
                return;
        }
    }
}
