/*
 * Hosts the editor settings screen as a Compose-only activity; onCreate hands all content to
 * EditorSettingContentLambda bound to this activity.
 */
package ixvelio.app.remove.screen.setting.editor

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.erase.state.EditorSettingContentLambda

internal class EditorSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { EditorSettingContentLambda(this).Content() }
    }
}
