/*
 * Holds an a_2 controller and an la_2 payload. When run, it passes both to one of two static a_2
 * methods, chosen by the opcode given at construction.
 */
package ui;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.media.la_2;

public final class ControllerCallTask implements Runnable {
    public final int opcode;
    public final a_2 controller;
    public final la_2 payload;

    public ControllerCallTask(a_2 controller, la_2 payload, int opcode) {
        this.opcode = opcode;
        this.controller = controller;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        la_2 payload = this.payload;
        a_2 controller = this.controller;
        // Opcode 0 calls a_2.b; any other value, for example 1, calls a_2.c. An unexpected opcode
        // therefore still runs the second method rather than doing nothing.
        switch (opcode) {
            case 0:
                a_2.b(controller, payload);
                return;
            default:
                a_2.c(controller, payload);
                return;
        }
    }
}
