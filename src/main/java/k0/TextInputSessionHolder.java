/*
 * Holds the input node attached to an adapter and forwards f() and h() to the
 * SoftwareKeyboardController that f2.g_2.i returns for that node and z1_2.n. Each call does
 * nothing when no node is attached or no controller is found.
 */
package k0;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.callback.z1_2;

import k0.a0_2;
import k0.c0_2;

public abstract class TextInputSessionHolder implements t2.z_2 {
    public c0_2 inputNode;

    @Override
    public final void f() {
        c0_2 inputNode = this.inputNode;
        if (inputNode != null) {
            SoftwareKeyboardController handle = (SoftwareKeyboardController) f2.g_2.i((a0_2) inputNode, z1_2.n);
            if (handle != null) {
                ((SoftwareKeyboardController) handle).a();
            }
        }
    }

    @Override
    public final void h() {
        c0_2 inputNode = this.inputNode;
        if (inputNode != null) {
            SoftwareKeyboardController handle = (SoftwareKeyboardController) f2.g_2.i((a0_2) inputNode, z1_2.n);
            if (handle != null) {
                ((SoftwareKeyboardController) handle).b();
            }
        }
    }

    // Detaches the given node; it must be the one currently attached.
    public final void detachInputNode(c0_2 node) {
        // Compared by identity; when nothing is attached only null passes, and a mismatch leaves
        // inputNode unchanged.
        if (inputNode != node) {
            String s = "Expected textInputModifierNode to be " + node + " but was " + inputNode;
            throw new IllegalStateException(s.toString());
        }
        inputNode = null;
    }
}
