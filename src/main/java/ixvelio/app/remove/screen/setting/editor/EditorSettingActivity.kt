package ixvelio.app.remove.screen.setting.editor

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.erase.state.EditorSettingContentLambda

/**
 * Hosts the editor settings screen; the content is built entirely by the composable lambda passed
 * in onCreate.
 */
internal class EditorSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        d.f_2.a(this, d1.b_2(-941387210, EditorSettingContentLambda(this, 1), true))
    }
}
