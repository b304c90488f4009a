package app.session

import android.content.Context
import editor.EditorState
import source.SessionSource
import storage.BundleBuilder
import store.SettingsStore
import kotlin.coroutines.CoroutineContext

class SessionSettings(
    context: Context,
    dispatcher: CoroutineContext,
    ioDispatcher: CoroutineContext,
    editorState: EditorState,
    sessionSource: SessionSource
) {
    private val bindingRate: SettingsSource = AddTextMenuListener(context)
    private val settingsRepo: SettingsSource = ErrorFlowCollector(sessionSource, dispatcher).let { factory ->
        CropStateCollector(ioDispatcher,editorState,sessionSource, factory, context.sessionSettingsKey)
    }


    // Tỉ lệ lấy mẫu: ưu tiên nguồn cục bộ, sau đó nguồn từ DataStore.
    // Chỉ nhận giá trị trong [0, 1]; mặc định 1.0.
    val sampleRate: Double
        get() {
            // A value outside 0..1 from the local source is discarded, not clamped, so the stored
            // source is consulted next; e.g. 1.5 locally with 0.2 stored gives 0.2, and both
            // invalid gives 1.0.
            return bindingRate.sampleRate()?.toDouble()?.takeIf {it in 0.0..1.0} ?: settingsRepo.sampleRate()?.toDouble()?.takeIf { it in 0.0..1.0 } ?: 1.0
        }

    // Tải lần lượt: nguồn cục bộ trước, rồi nguồn dùng DataStore.
    suspend fun fetchSettings() {
        // Order matters only if the stored source depends on local state; both loads run
        // sequentially in the caller's coroutine.
        bindingRate.load()
        settingsRepo.load()
    }

    // DataStore dùng chung, tạo qua delegate với tên "firebase_session_settings".
    private companion object SETTINGS_HOLDER {
        /**
         * The delegate on a companion extension gives one store per process for the name, whatever
         * Context is passed.
         */
        val Context.sessionSettingsKey: SettingsStore by BundleBuilder.CropButtonView("firebase_session_settings")
    }
}
