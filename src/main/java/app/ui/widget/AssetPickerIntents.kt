package app.ui.widget

import android.content.Context
import android.content.Intent
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig
import ixvelio.app.remove.screen.picker.ui.AssetPickerActivity

/** Builds the intent that opens the asset picker. */
object AssetPickerIntents {
    /** The config travels as the "config" extra, where the picker's saved state reads it. */
    @JvmStatic
    fun create(context: Context, config: AssetPickerConfig): Intent =
        Intent(context, AssetPickerActivity::class.java).putExtra("config", config)
}
