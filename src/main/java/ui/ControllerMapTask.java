/*
 * Carries an e_2 controller and a Map. On run(), it forwards both to e_2.t or e_2.s, depending on
 * the stored opcode.
 */
package ui;

import com.inmobi.ads.controllers.e_2;

import java.util.Map;

public final class ControllerMapTask implements Runnable {
    public final int opcode;
    public final e_2 controller;
    public final Map map;

    public ControllerMapTask(e_2 controller, Map map, int opcode) {
        this.opcode = opcode;
        this.controller = controller;
        this.map = map;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        Map map = this.map;
        e_2 controller = this.controller;
        // Only opcode 0 reaches e_2.t; all others fall to e_2.s. The Map is handed on without
        // being copied here, so any change the caller makes to it before run() is seen by the
        // call.
        switch (opcode) {
            case 0:
                e_2.t(controller, map);
                return;
            default:
                e_2.s(controller, map);
                return;
        }
    }
}
