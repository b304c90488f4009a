/*
 * Runs one of two click actions chosen by caseIndex, using four untyped captures whose meaning
 * depends on the case. Case 6 logs a share click for a saved image and opens a share chooser.
 * Every other case runs a callback, may flag a completed enhancement task, and opens the video
 * enhancer screen. invoke always returns Unit after invokeBody.
 */
package app.remove.video

import analytics.Analytics as AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import kotlin.jvm.internal.Lambda
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity
import androidx.compose.runtime.MutableState
import app.premium.BaseDialogActivity
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.network.model.EnhanceVideoTask

/**
 * Arity 0 goes to Lambda because invoke takes no arguments. Each capture is cast only inside
 * invokeBody, so a value of the wrong type fails there with ClassCastException, not at
 * construction.
 */
class ActionLambda : Lambda<Any>, Function0<Any> {
    val caseIndex: Int
    val captureE: Any?
    val captureG: Any?
    val captureF: Any?
    val captureH: Any?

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
            else -> {
                invokeBody()
                return Unit
            }
        }
    }

    fun invokeBody() {
        val EMPTY_STRING = ""
        when (caseIndex) {
            6 -> {
                val sessionId = captureE as String?
                val imageId = captureF as String?
                Bundle()
                val bundle = Bundle()
                // Null ids are replaced, so the bundle never holds null for either key. The event
                // is logged before the Uri check, so a click is counted even when nothing is
                // shared.
                bundle.putString("session_id", sessionId ?: "")
                bundle.putString("image_id", imageId ?: EMPTY_STRING)
                AnalyticsTracker.getInstance().client.logEvent("POPUP_SAVED_IMAGE_CLICK_SHARE", bundle)
                val context: Context = captureG as BaseDialogActivity
                val result = captureH as SaveImageResult?
                val savedUri: Uri? = result?.savedUri
                // A null result or a null savedUri skips the share without any feedback.
                if (savedUri != null) {
                    val intent = Intent()
                    intent.setAction("android.intent.action.SEND")
                    intent.putExtra("android.intent.extra.STREAM", savedUri)
                    intent.setType("image/*")
                    context.startActivity(Intent.createChooser(intent, null))
                }
            }
            else -> {
                (captureE as Function0<*>).invoke()
                val task = captureF as EnhanceVideoTask
                // captureH is cast and set only for a completed task, so for an unfinished task it
                // is never touched. The enhancer screen opens either way.
                if (task.isCompleted) {
                    (captureH as MutableState<Boolean>).value = true
                }
                val context = captureG as Context
                context.startActivity(VideoEnhancerActivity.newIntent(context, task))
                val taskId = task.taskId
                bundleOf(Pair("task_id", taskId ?: EMPTY_STRING))
            }
        }
    }
}
