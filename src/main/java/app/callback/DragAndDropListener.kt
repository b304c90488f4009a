/*
 * Routes Android view drag events into a tree of drag-and-drop nodes rooted at dragState. onDrag
 * wraps each DragEvent once and switches on its action. Start and end are spread to descendants
 * through traversals that begin at the root. Move, drop, enter and exit go only to the root node.
 * After a start, every node held in dragSessions also gets onStarted with the same event.
 */
package app.callback

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.platform.`DragAndDropModifierOnDragListener$modifier$1`
import collections.IndexIterator
import collections.NodeSet
import collections.SetIterator
import app.compose.DispatchLambda
import draganddrop.DragAndDropEvent
import draganddrop.DragAndDropNode
import draganddrop.DragAndDropTarget
import kotlin.jvm.internal.Ref
import nodes.NodeTraversal
import nodes.TraverseDescendantsAction
import runtime.EventLambda

class DragAndDropListener : View.OnDragListener, DragAndDropTarget {

    val dragState = DragAndDropNode()
    val dragSessions = NodeSet(0)
    val dragModifierListener = `DragAndDropModifierOnDragListener$modifier$1`(this)

    override fun onDrag(view: View, event: DragEvent): Boolean {
        val pose = DragAndDropEvent(event)
        val action = event.action
        val continueTraversal = TraverseDescendantsAction.ContinueTraversal
        var consumed = false

        when (action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                val accepted = Ref.BooleanRef()
                val visitor = DispatchLambda(pose, dragState, accepted, 16)
                // The visitor runs on the root first, and its descendants are traversed only if
                // the root asks to continue.
                if (visitor.invoke(dragState) == continueTraversal) {
                    NodeTraversal.traverseDescendants(dragState, visitor)
                }
                // The start result is whatever a visited node wrote into accepted during the
                // traversal.
                consumed = accepted.element
                val iterator: IndexIterator = SetIterator(dragSessions)
                while (iterator.hasNext()) {
                    (iterator.next() as DragAndDropNode).onStarted(pose)
                }
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                dragState.onMoved(pose)
            }

            DragEvent.ACTION_DROP -> {
                consumed = dragState.onDrop(pose)
            }

            // The end visitor uses the same root-then-descendants pattern but records nothing, so
            // consumed stays false.
            DragEvent.ACTION_DRAG_ENDED -> {
                val visitor = EventLambda(pose, 4)
                if (visitor.invoke(dragState) == continueTraversal) {
                    NodeTraversal.traverseDescendants(dragState, visitor)
                }
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                dragState.onEntered(pose)
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                dragState.onExited(pose)
            }
        }
        // Only a start or a drop can return true; move, enter, exit, end and unknown actions
        // return false.
        return consumed
    }
}
