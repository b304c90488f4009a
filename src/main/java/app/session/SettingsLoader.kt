package app.session

import kotlinx.coroutines.flow.first
import preferences.PreferencesMap
import java.util.Collections

class SettingsLoader constructor(val activity: EditorPanelAction) {


    suspend fun load() {
        // Takes only the current snapshot, so later store updates are not applied until load runs
        // again.
        val prefs = activity.store.data.first()
        // Sao chép các cặp khóa/giá trị sang map mới, tạo lại ở trạng thái đã đóng băng
        val data = Collections.unmodifiableMap((prefs as PreferencesMap).preferencesMap).toMutableMap()
        // The second argument marks the copy as frozen, so callers receive a snapshot they should
        // not mutate.
        activity.applyPreferences(PreferencesMap(data,   true))

    }

}
