/*
 * Forwards an InMobiAdRequestStatus, together with its e_2 controller, to one of two static e_2
 * methods when run. The opcode set at construction decides which method is called.
 */
package ui;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.controllers.e_2;

public final class ControllerRequestStatusTask implements Runnable {
    public final int opcode;
    public final e_2 controller;
    public final InMobiAdRequestStatus requestStatus;

    public ControllerRequestStatusTask(e_2 controller, InMobiAdRequestStatus requestStatus, int opcode) {
        this.opcode = opcode;
        this.controller = controller;
        this.requestStatus = requestStatus;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        InMobiAdRequestStatus requestStatus = this.requestStatus;
        e_2 controller = this.controller;
        // Opcode 0 calls e_2.l and any other value, for example 1, calls e_2.r. Neither the status
        // nor the controller is checked for null here; both go straight to the called method.
        switch (opcode) {
            case 0:
                e_2.l(controller, requestStatus);
                return;
            default:
                e_2.r(controller, requestStatus);
                return;
        }
    }
}
