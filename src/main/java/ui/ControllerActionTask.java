/*
 * Wraps an a_2 controller and an opcode as a Runnable so that one of four static actions can be
 * run on that controller later. run() picks the action from the opcode.
 */
package ui;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$f;

public final class ControllerActionTask implements Runnable {
    public final int opcode;
    public final a_2 controller;

    public ControllerActionTask(a_2 controller, int opcode) {
        this.opcode = opcode;
        this.controller = controller;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        a_2 controller = this.controller;
        // Opcodes 0 and 1 go to a_2.d and a_2.e, opcode 2 goes to a_2$f.a, and any other value,
        // such as 3 or -1, goes to a_2$f.b.
        switch (opcode) {
            case 0:
                a_2.d(controller);
                return;
            case 1:
                a_2.e(controller);
                return;
            case 2:
                a_2$f.a(controller);
                return;
            default:
                a_2$f.b(controller);
                return;
        }
    }
}
