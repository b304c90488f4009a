/*
 * Immutable singly linked list node pairing a ContentSlot with the next node.
 */
package io;

import ho.ContentSlot;

public final class ChainNode {
	
    public final ContentSlot slot;
    public final ChainNode next;

    public ChainNode(ContentSlot slot, ChainNode next) {
        this.slot = slot;
        this.next = next;
    }
    
}
