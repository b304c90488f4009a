package popup

import android.content.Intent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.editor.preview.ContentRenderer
import app.home.LimitedDeal
import app.home.LocalHomeActions
import app.home.NewFeatureOnboarding
import app.home.PopupUiState
import app.home.PremiumPopup
import app.home.ShowPremiumPopupEffect
import app.home.VelvaVelOnboarding
import app.remove.ui.UpgradeDialog
import app.serialization.LimitedDealDialog
import ixvelio.app.remove.screen.removeobj.onboarding.VelvaVelOnboardingActivity
import velvavel.FeatureType

/**
 * Shows the first popup of the queue: the limited deal as its dialog, the premium popup as the
 * premium screen, a new feature as its upgrade dialog (Try now opens the feature as its home
 * tile does) and super erase as its popup (Try now starts its onboarding). Every other popup type
 * is taken off the queue here unshown.
 */
@Composable
fun PopupHost(state: PopupUiState, onDismiss: () -> Unit) {
    val popup = state.popups.firstOrNull() ?: return
    when (popup) {
        is LimitedDeal -> {
            val homeActions = LocalHomeActions.current
            LimitedDealDialog(popup, onDismiss) {
                onDismiss()
                homeActions.openLimitedDeal(popup)
            }
        }
        is PremiumPopup -> {
            val context = LocalContext.current
            LaunchedEffect(popup) { ShowPremiumPopupEffect(context, onDismiss, null).invokeSuspend(Unit) }
        }
        is NewFeatureOnboarding -> {
            val homeActions = LocalHomeActions.current
            UpgradeDialog(popup.type, { type ->
                onDismiss()
                homeActions.openService(
                    when (type) {
                        FeatureType.AI_SKIN -> "ai_skin"
                        FeatureType.VIDEO_ENHANCER -> "enhance_video"
                    }
                )
            }, onDismiss)
        }
        is VelvaVelOnboarding -> {
            val context = LocalContext.current
            val onTryNow = {
                onDismiss()
                context.startActivity(Intent(context, VelvaVelOnboardingActivity::class.java))
            }
            Dialog(onDismissRequest = onDismiss) {
                Card(shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White),
                    content = ContentRenderer(10, onTryNow, onDismiss) as @Composable ColumnScope.() -> Unit)
            }
        }
        else -> LaunchedEffect(popup) { onDismiss() }
    }
}
