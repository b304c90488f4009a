/*
 * Base for text-field nodes that send pointer input to one suspending pointer-input node and keep
 * track of focus. The constructor builds that node around a PremiumStatusWatcher holding this
 * node, registers it through delegate and keeps it in delegateNode. Both pointer callbacks forward
 * to that node, while focus events only update hasFocus.
 */
package app.compose.textfield;

import focus.FocusEventModifierNode;
import focus.FocusStatus;

import kotlin.jvm.functions.Function0;

import node.DelegatingNode;
import node.PointerInputHandlerNode;

import pointer.PointerEvent;
import pointer.PointerEventPass;
import pointer.PointerEvents;
import pointer.PointerInputNode;
import pointer.SuspendingPointerInputNode;

public abstract class BaseTextFieldNode extends DelegatingNode implements PointerInputHandlerNode, FocusEventModifierNode {
    /**
     * Holds the Function0 passed to the constructor; this class itself never calls it.
     */
    public Function0 onValueChange;
    public final PointerInputNode delegateNode;
    public boolean hasFocus;

    public BaseTextFieldNode(Function0 bindingSupplier) {
        onValueChange = bindingSupplier;
        PremiumStatusWatcher premiumstatuswatcher = new PremiumStatusWatcher(this, null);
        PointerEvent defaultFocusChangedModifier = PointerEvents.EMPTY;
        SuspendingPointerInputNode nodeDelegate = new SuspendingPointerInputNode(null, null, null, premiumstatuswatcher);
        // The node is registered with delegate before it is stored, so the instance in the
        // delegation chain is the same one the pointer callbacks below forward to.
        delegate(nodeDelegate);
        this.delegateNode = nodeDelegate;
    }

    @Override
    public final void onFocusEvent(FocusStatus focusStatus) {
        // Overwritten on every focus event, so hasFocus reflects only the most recent status.
        hasFocus = focusStatus.isFocused();
    }

    @Override
    public final void onCancelPointerInput() {
        ((SuspendingPointerInputNode) this.delegateNode).onCancelPointerInput();
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pointerEventPass, long l) {
        ((SuspendingPointerInputNode) this.delegateNode).onPointerEvent(pointerEvent, pointerEventPass, l);
    }
}
