/*
 * Adds a modifier node to its requester's requests on attach and removes it on detach, so the
 * requester's list follows attachment.
 */
package app.relocation

import androidx.compose.ui.Modifier

class BringIntoViewRequesterNode : Modifier.Node() {
    var requester: BringIntoViewRequesterImpl? = null

    /**
     * Returning false means updates to this node do not invalidate it automatically.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        // Re-register with the current requester so the node is listed only once.
        val bringIntoViewRequesterImpl = requester
        bringIntoViewRequesterImpl?.requests?.remove(this)
        if (bringIntoViewRequesterImpl != null) {
            bringIntoViewRequesterImpl.requests.add(this)
        }
        requester = bringIntoViewRequesterImpl
    }

    override fun onDetach() {
        val bringIntoViewRequesterImpl = requester ?: return
        bringIntoViewRequesterImpl.requests.remove(this)
    }
}
