/*
 * Runs one of three static d_2 methods against the stored controller when executed. The opcode
 * passed to the constructor selects which one.
 */
package ui;

import com.inmobi.ads.controllers.d_2;

public final class ControllerIndexTask implements Runnable {
    public final int opcode;
    public final d_2 controller;

    public ControllerIndexTask(d_2 controller, int opcode) {
        this.opcode = opcode;
        this.controller = controller;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        d_2 controller = this.controller;
        // Opcode 0 calls d_2.B, 1 calls d_2.D, and any other opcode calls d_2.E. Out-of-range
        // opcodes are not rejected; they simply land on the last case.
        switch (opcode) {
            case 0:
                d_2.B(controller);
                return;
            case 1:
                d_2.D(controller);
                return;
            default:
                d_2.E(controller);
                return;
        }
    }
}
