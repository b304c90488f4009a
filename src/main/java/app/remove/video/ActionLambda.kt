package app.remove.video

import analytics.Analytics as AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import callbacks.CompletionCallback
import changes.ChangeList
import androidx.compose.ui.window.DialogProperties
import dialog.DialogWrapper
import events.EventLogger
import androidx.compose.ui.focus.FocusRequester
import input.ImeActions
import androidx.compose.ui.text.input.ImeOptions
import items.PagedItem
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import material.BackProgressResetJob
import material.HideSheetJob
import material.PartialExpandJob
import material.SheetDialogWrapper
import material.SheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import navigation.EnhancerIntents
import androidx.compose.foundation.pager.PagerState
import paging.PagedItemList
import requests.CompletableRequest
import runtime.ComposerImpl
import runtime.MutableValueState
import androidx.compose.runtime.SlotWriter
import app.premium.BaseDialogActivity as HostActivity
import session.TextInputSessionImpl
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.network.model.EnhanceVideoTask
import snapshot.ItemSnapshot
import text.FieldState
import androidx.compose.ui.unit.LayoutDirection

/**
 * One lambda class serves several unrelated call sites; caseIndex picks the body and the four
 * captures are read with the types that case expects.
 */
class ActionLambda : Lambda<Any>, Function0<Any> {
    val caseIndex: Int
    val captureE: Any?
    val captureG: Any?
    val captureF: Any?
    val captureH: Any?

    constructor(
        captureE: Number,
        captureG: AnimationValueState,
        captureF: Number,
        captureH: RepeatableSpec,
    ) : super(0) {
        // This constructor always builds case 0, the animation restart, so the captures must match
        // what that case casts them to.
        this.caseIndex = 0
        this.captureE = captureE
        this.captureG = captureG
        this.captureF = captureF
        this.captureH = captureH
    }

    constructor(
        captureE: Any?,
        captureF: Any?,
        captureG: Any?,
        captureH: Any?,
        caseIndex: Int,
    ) : super(0) {
        this.caseIndex = caseIndex
        this.captureE = captureE
        this.captureF = captureF
        this.captureG = captureG
        this.captureH = captureH
    }

    override fun invoke(): Any {
        when (caseIndex) {
            1 -> {
                // Focus is requested only when the field lacks it, so a second tap does not
                // request it again.
                if (!(captureE as FieldState).hasFocus()) {
                    (captureF as FocusRequester).requestFocus()
                }
                val options = captureG as ImeOptions
                // Only the actions other than 7 and 8 complete the pending request; for those two
                // the pending request is left open.
                if (!ImeActions.isSame(options.imeAction, 7) && !ImeActions.isSame(options.imeAction, 8)) {
                    val request = (captureH as TextInputSessionImpl).pendingRequest()
                    if (request != null) {
                        (request as CompletableRequest).complete(Unit)
                    }
                }
                // Case 1 returns true while every other case returns Unit, so callers must not
                // assume a single return type.
                return true
            }
            else -> {
                invokeBody()
                return Unit
            }
        }
    }

    fun invokeBody() {
        val EMPTY_STRING = ""
        when (caseIndex) {
            0 -> {
                val state = captureG as AnimationValueState
                // Restart the animation only when the start or end value changed
                if (captureE != state.initialValue || captureF != state.targetValue) {
                    val spec = captureH as RepeatableSpec
                    state.initialValue = captureE
                    state.targetValue = captureF
                    state.animation = TargetAnimation(spec, state.converter, captureE, captureF, null)
                    // The transition is flagged for refresh so the new target animation is picked
                    // up, and it starts on the next frame instead of the current one.
                    state.transition.refreshNeeded.setValue(true)
                    state.finished = false
                    state.startOnNextFrame = true
                }
            }
            2 -> {
                val sheetState = captureE as SheetState
                // From Expanded with a partially expanded anchor present, back steps down to that
                // anchor and does not hide the sheet; the early return keeps the hide job from
                // running too.
                if (sheetState.draggableState.currentValueState.getValue() === SheetValue.Expanded) {
                    val anchors = sheetState.draggableState.anchors()
                    if (anchors.positions.containsKey(SheetValue.PartiallyExpanded)) {
                        val scope = captureF as CoroutineScope
                        scope.launch(block = BackProgressResetJob(captureG as AnimatableValue, null) as suspend CoroutineScope.() -> Unit)
                        scope.launch(block = PartialExpandJob(sheetState, null) as suspend CoroutineScope.() -> Unit)
                        return
                    }
                }
                (captureF as CoroutineScope).launch(block = HideSheetJob(sheetState, null) as suspend CoroutineScope.() -> Unit)
                    .invokeOnCompletion(CompletionCallback(2, captureH as Function0<*>))
            }
            3 -> {
                (captureE as SheetDialogWrapper).updateParameters(captureF as Function0<*>, captureG as SheetProperties, captureH as LayoutDirection)
            }
            4 -> {
                // Temporarily swaps in the given change list and slot writer, restoring them afterwards
                val composer = captureE as ComposerImpl
                val changeListWriter = composer.changeListWriter
                val changes = captureF as ChangeList
                val slots = captureG as SlotWriter
                val previousChanges = changeListWriter.changeList
                try {
                    changeListWriter.changeList = changes
                    val previousWriter = composer.writer
                    val previousNodeCounts = composer.nodeCounts
                    val previousIndexMap = composer.indexMap
                    // nodeCounts and indexMap are cleared so recompose does not use the outer
                    // composition's bookkeeping against the swapped slot writer.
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
            5 -> {
                (captureE as DialogWrapper).updateParameters(captureF as Function0<*>, captureG as DialogProperties, captureH as LayoutDirection)
            }
            6 -> {
                val sessionId = captureE as String?
                val imageId = captureF as String?
                Bundle()
                val bundle = Bundle()
                // A missing id is logged as an empty string, so the key is always present in the
                // event.
                bundle.putString("session_id", sessionId ?: "")
                bundle.putString("image_id", imageId ?: EMPTY_STRING)
                AnalyticsTracker.getInstance().client.logEvent("POPUP_SAVED_IMAGE_CLICK_SHARE", bundle)
                val context: Context = captureG as HostActivity
                val result = captureH as SaveImageResult?
                val savedUri: Uri? = result?.savedUri
                // With no saved Uri the share is silently skipped, but the click event has already
                // been logged.
                if (savedUri != null) {
                    val intent = Intent()
                    intent.setAction("android.intent.action.SEND")
                    intent.putExtra("android.intent.extra.STREAM", savedUri)
                    intent.setType("image/*")
                    // A chooser is shown with no title, so the user picks the target app every
                    // time.
                    context.startActivity(Intent.createChooser(intent, null))
                }
            }
            7 -> {
                val items = captureE as PagedItemList
                val page = (captureF as PagerState).currentPage()
                // Access is tracked before reading, so the current page can trigger loading even
                // when its item is still null.
                items.accessTracker.trackAccess(page)
                val item = (items.itemsState.getValue() as ItemSnapshot).get(page) as PagedItem?
                if (item != null) {
                    val onBefore = captureG as Function0<*>
                    val onItem = captureH as Function1<Any?, Any?>
                    // onBefore always runs before onItem, and neither runs for an unloaded page.
                    onBefore.invoke()
                    onItem.invoke(item)
                }
            }
            else -> {
                (captureE as Function0<*>).invoke()
                val task = captureF as EnhanceVideoTask
                // The completed flag is set before the intent is sent, so state reflects
                // completion even if the activity start fails.
                if (task.isCompleted()) {
                    (captureH as MutableValueState).setValue(true)
                }
                val context = captureG as Context
                context.startActivity(EnhancerIntents.create(context, task))
                val taskId = task.taskId
                EventLogger.log(Pair("task_id", taskId ?: EMPTY_STRING))
            }
        }
    }
}
