// Left out (can't compile: copies of library internals): members/branches moved verbatim out of ActionLambda.kt; see README.
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import material.BackProgressResetJob
import material.HideSheetJob
import material.PartialExpandJob
import material.SheetDialogWrapper
import material.SheetProperties
import material.SheetState
import material.SheetValue
import navigation.EnhancerIntents
import pager.PagerState
import paging.PagedItemList
import requests.CompletableRequest
import runtime.ComposerImpl
import runtime.MutableValueState
import runtime.SlotWriter
import screen.HostActivity
import session.TextInputSessionImpl
import snapshot.ItemSnapshot
import text.FieldState
import unit.LayoutDirection
    /**
     * Stores the four captures untyped with caseIndex 0. The branches below cast them per case, so
     * each case needs captures of exactly the types it casts to, or a ClassCastException follows.
     */
    constructor(
        captureE: Number,
        captureG: AnimationValueState,
        captureF: Number,
        captureH: RepeatableSpec,
    ) : super(0) {
        this.caseIndex = 0
        this.captureE = captureE
        this.captureG = captureG
        this.captureF = captureF
        this.captureH = captureH
    }

            /**
             * Focuses the field through the requester only if it lacks focus. It then completes
             * the input session's pending request with Unit unless the IME action is 7 or 8; with
             * no pending request nothing is completed.
             */
            1 -> {
                if (!(captureE as FieldState).hasFocus()) {
                    (captureF as FocusRequester).requestFocus()
                }
                val options = captureG as ImeOptions
                if (!ImeActions.isSame(options.imeAction, 7) && !ImeActions.isSame(options.imeAction, 8)) {
                    val request = (captureH as TextInputSessionImpl).pendingRequest()
                    if (request != null) {
                        (request as CompletableRequest).complete(Unit)
                    }
                }
                // Every path through this case returns true.
                return true
            }
            0 -> {
                val state = captureG as AnimationValueState
                // Restart the animation only when the start or end value changed
                if (captureE != state.initialValue || captureF != state.targetValue) {
                    // The new TargetAnimation is built from the captured bounds and the state's
                    // converter; the flags below then mark the transition for refresh and make the
                    // animation start on the next frame.
                    val spec = captureH as RepeatableSpec
                    state.initialValue = captureE
                    state.targetValue = captureF
                    state.animation = TargetAnimation(spec, state.converter, captureE, captureF, null)
                    state.transition.refreshNeeded.setValue(true)
                    state.finished = false
                    state.startOnNextFrame = true
                }
            }
            2 -> {
                val sheetState = captureE as SheetState
                // An expanded sheet that has a PartiallyExpanded anchor moves down to that anchor,
                // with its back progress reset in a separate job. Any other sheet is hidden, and
                // captureH runs through CompletionCallback once the hide job completes.
                if (sheetState.draggableState.currentValueState.getValue() === SheetValue.Expanded) {
                    val anchors = sheetState.draggableState.anchors()
                    if (anchors.positions.containsKey(SheetValue.PartiallyExpanded)) {
                        val scope = captureF as CoroutineScope
                        scope.launch(block = BackProgressResetJob(captureG as AnimatableValue, null) as suspend CoroutineScope.() -> Unit)
                        scope.launch(block = PartialExpandJob(sheetState, null) as suspend CoroutineScope.() -> Unit)
                        // Returning here skips the hide job, so captureH is not scheduled on this
                        // path.
                        return
                    }
                }
                (captureF as CoroutineScope).launch(block = HideSheetJob(sheetState, null) as suspend CoroutineScope.() -> Unit)
                    .invokeOnCompletion(CompletionCallback(2, captureH as Function0<*>))
            }
            /**
             * Hands the Function0, the properties and the layout direction to the sheet dialog
             * wrapper.
             */
            3 -> {
                (captureE as SheetDialogWrapper).updateParameters(captureF as Function0<*>, captureG as SheetProperties, captureH as LayoutDirection)
            }
            4 -> {
                // Temporarily swaps in the given change list and slot writer, restoring them afterwards
                val composer = captureE as ComposerImpl
                // Each saved value is restored in its own finally, innermost first, so a throwing
                // recompose still leaves the composer's writer, node counts, index map, root flag
                // and change list as they were.
                val changeListWriter = composer.changeListWriter
                val changes = captureF as ChangeList
                val slots = captureG as SlotWriter
                val previousChanges = changeListWriter.changeList
                try {
                    changeListWriter.changeList = changes
                    val previousWriter = composer.writer
                    val previousNodeCounts = composer.nodeCounts
                    val previousIndexMap = composer.indexMap
                    // nodeCounts and indexMap are null only while recompose runs against the
                    // swapped-in slot writer.
                    composer.nodeCounts = null
                    composer.indexMap = null
                    try {
                        composer.writer = slots
                        val previousImplicitRootStart = changeListWriter.implicitRootStart
                        try {
                            changeListWriter.implicitRootStart = false
                            ComposerImpl.recompose(composer, null, null)
                        } finally {
                            changeListWriter.implicitRootStart = previousImplicitRootStart
                        }
                    } finally {
                        composer.writer = previousWriter
                        composer.nodeCounts = previousNodeCounts
                        composer.indexMap = previousIndexMap
                    }
                } finally {
                    changeListWriter.changeList = previousChanges
                }
            }
            /**
             * Same forwarding as case 3, for a plain dialog wrapper.
             */
            5 -> {
                (captureE as DialogWrapper).updateParameters(captureF as Function0<*>, captureG as DialogProperties, captureH as LayoutDirection)
            }
            7 -> {
                val items = captureE as PagedItemList
                val page = (captureF as PagerState).currentPage()
                // Access to the current page is recorded before its item is read. A null item at
                // that page triggers neither callback; otherwise onBefore runs first and then
                // onItem receives the item.
                items.accessTracker.trackAccess(page)
                val item = (items.itemsState.getValue() as ItemSnapshot).get(page) as PagedItem?
                if (item != null) {
                    val onBefore = captureG as Function0<*>
                    val onItem = captureH as Function1<Any?, Any?>
                    onBefore.invoke()
                    onItem.invoke(item)
                }
            }
