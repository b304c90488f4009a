/*
 * Passes the window and false to q_2.K before setting the onboarding Compose content, so that call
 * runs before any content exists.
 */
package ixvelio.app.remove.screen.onboarding

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.facebook.appevents.q_2
import app.onboarding.OnboardingContent

class OnboardingActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        q_2.K(window, false)
        setContent { OnboardingContent(this) }
    }
}
