/*
 * Keeps an a_2 controller and a WeakReference. When run, it passes both to a_2$k.a or a_2$k.b
 * according to the opcode. The reference is not dereferenced here, so its referent may already
 * have been cleared by the time the called method reads it.
 */
package ui;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$k;

import java.lang.ref.WeakReference;

public final class WeakRefControllerTask implements Runnable {
    public final int opcode;
    public final a_2 controller;
    public final WeakReference reference;

    public WeakRefControllerTask(a_2 controller, WeakReference reference, int opcode) {
        this.opcode = opcode;
        this.controller = controller;
        this.reference = reference;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        WeakReference reference = this.reference;
        a_2 controller = this.controller;
        // Opcode 0 goes to a_2$k.a, and any other value, such as 1, goes to a_2$k.b.
        switch (opcode) {
            case 0:
                a_2$k.a(controller, reference);
                return;
            default:
                a_2$k.b(controller, reference);
                return;
        }
    }
}
