/*
 * Click handler for the saved-image popup. Invoking it logs one of two events, chosen by
 * kindValue, with the session and image ids attached, then calls onDone. Kind 0 logs the new-image
 * click, and any other kind logs the go-home click.
 */
package app.premium

import android.os.Bundle

class PopupSavedImageAction(
    private val sessionId: String?,
    private val imageId: String?,
    private val onDone: () -> Unit,
    private val kindValue: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kindValue) {
            0 -> {
                val bundle = Bundle()
                // A null id is sent as an empty string, so both keys are always present in the
                // bundle.
                bundle.putString("session_id", sessionId.orEmpty())
                bundle.putString("image_id", imageId.orEmpty())
                bf.a_2.a().logEvent("POPUP_SAVED_IMAGE_CLICK_NEW_IMAGE", bundle)
                // onDone runs only after the event is logged, so the popup's follow-up action
                // always comes after the analytics call.
                onDone()
            }

            else -> {
                val bundle = Bundle()
                bundle.putString("session_id", sessionId.orEmpty())
                bundle.putString("image_id", imageId.orEmpty())
                bf.a_2.a().logEvent("POPUP_SAVED_IMAGE_CLICK_GO_HOME", bundle)
                onDone()
            }
        }
    }
}
