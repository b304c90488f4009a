package app.serialization

import android.content.Context
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.MotionEvent
import android.view.View
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.home.LimitedDeal
import app.home.LimitedDealCard
import app.model.BillingPlan
import app.premium.LimitedDealPopupContent
import java.io.File
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow

// Part of the ActionsHelper top-level functions. This section covers the
// bean key, the limited-deal dialog and banner, the touch check, the primary
// button, connectivity and file checks, the survey exit flow, the premium
// plan card and the shadow check.
// Used here, declared elsewhere:
//   @Composable fun PurchaseFooter(onPolicyClick: () -> Unit, onRestorePurchaseClick: () -> Unit, modifier: Modifier = Modifier)
//   fun String.parseColorSafe(): Int
//   fun String.isTransparentColor(): Boolean
//   fun Boolean?.unboxOrFalse(): Boolean
fun buildBeanKey(clazz: KClass<*>, qualifier: Qualifier?, scopeQualifier: Qualifier): String {
    // A null qualifier gives an empty middle segment, so for a class whose full name is "a.B" the
    // key reads "a.B::" followed by the scope qualifier. A qualifier whose value is empty gives
    // the same key.
    val qf = qualifier?.value ?: ""
    return "${clazz.getFullName()}:${qf}:${scopeQualifier}"
}

@Composable
fun LimitedDealDialog(
    limitedDealData: LimitedDeal,
    onDismissRequest: () -> Unit,
    onSubscribeClick: () -> Unit
) {
    // Turning off the platform default width lets the popup content set its own width.
    Dialog(onDismissRequest = onDismissRequest, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        LimitedDealPopupContent(limitedDealData = limitedDealData, subscribeClick = onDismissRequest, onSubscribeClick = onSubscribeClick)
    }
}
@Composable
fun LimitedDealBanner(
    backgroundColor: Color,
    remainingMs: Long,
    totalDurationMs: Long,
    onClick: () -> Unit,
    onLimitedDealEnded: () -> Unit,
    modifier: Modifier = Modifier) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(20),
        color = backgroundColor
    ) {
        LimitedDealCard(remainingMs, totalDurationMs, onLimitedDealEnded)
    }
}
// Hit test against the view's visible area, widened by 50 px on each side.
fun MotionEvent.isTouchInsideView(
    view: View?): Boolean {
    // A missing view never counts as touched.
    if (view == null) {
        return false
    }
    val outRect = Rect()
    view.getGlobalVisibleRect(outRect)
    outRect.left -= 50
    outRect.top -= 50
    outRect.right += 50
    outRect.bottom += 50
    // Raw coordinates are used rather than x/y, which are relative to the view that received the
    // event. A visible rect spanning 100..200 horizontally accepts touches from 50 to 250.
    return outRect.contains(rawX.toInt(), rawY.toInt())

}
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // With a transparent colour and empty content, the button adds only its shape and click
    // handling.
    Button(modifier = modifier, onClick = onClick, shape = RoundedCornerShape(30),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
        content = {})
}
fun isNetworkConnected(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    // Only Wi-Fi, cellular and Ethernet transports count as connected. Any other transport returns
    // false, as does having no active network or no capabilities.
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}
@Composable
fun ExitSurvey(onExit: () -> Unit) {
    // Each composition gets its own controller with a single "survey" destination. All transitions
    // are disabled.
    val navController = rememberNavController()

    androidx.navigation.compose.NavHost(
        navController = navController,
        startDestination = "survey",
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
        builder = {
            composable("survey") {
                SurveyScreen(navController = navController, onExit = onExit)
            }
        }
    )


}
fun isExistingFilePath(path: String?): Boolean {
    // Paths under "/data/user" count as existing without touching the disk. A null path becomes
    // "", and File("").exists() is false.
    if (path?.startsWith("/data/user").unboxOrFalse()) {
        return true
    }
    return File(path.orEmpty()).exists()
}
@Composable
fun PremiumPlanCard(
    useFreeTrial: Boolean,
    plan: BillingPlan?,
    onClick: () -> Unit,
    onPolicyClick: () -> Unit,
    onRestorePurchaseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier
        .fillMaxWidth()
        .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally) {
        // The gradient runs left to right in the order listed, clipped to the rounded 12 percent
        // corners.
        Box(modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            .fillMaxWidth()
            .height(56.dp)
            .background(
                Brush.horizontalGradient(listOf(Color(0xFF77FFE7), Color(0xFF2871FF), Color(0xFFE64FFF))),
                RoundedCornerShape(12)
            )
            .clickable { onClick() },
            contentAlignment = Alignment.Center,
            content = {
            Text(
                text = if (useFreeTrial && plan?.hasFreeTrial().unboxOrFalse()) {
                    stringResource(R.string.premium_plan_subscribe_button_with_trial)
                } else if (plan?.isInAppProduct().unboxOrFalse()) {
                    stringResource(R.string.premium_plan_purchase_button)
                } else {
                    stringResource(R.string.premium_plan_subscribe_button)
                },
                color = MaterialTheme.colorScheme.onPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium)
        })
        // In-app products get no renewal or cancellation line. A null plan still renders this
        // Text, but its text is empty.
        if (!(plan?.isInAppProduct().unboxOrFalse())) {
            val text = if (plan == null) {
                null
            } else {
                // Resources are read directly so the strings can be joined with " | " into one
                // line.
                val resources = LocalContext.current.resources
                val freeTrialText = resources.getString(R.string.premium_plan_free_trial_des)
                val autoRenewText = resources.getString(R.string.premium_plan_auto_renew_des)
                val cancelText = resources.getString(R.string.premium_plan_cancel_des)
                if (useFreeTrial && plan.hasFreeTrial().unboxOrFalse()) {
                    "$freeTrialText | $autoRenewText | $cancelText"
                } else {
                    "$autoRenewText | $cancelText"
                }
            } ?: ""

            Text(
                text = text,
                color = MaterialTheme.colorScheme.onPrimary,
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        PurchaseFooter(onPolicyClick = onPolicyClick,
            onRestorePurchaseClick = onRestorePurchaseClick,
            modifier = Modifier.padding(vertical = 4.dp))
    }
}
/**
 * Null counts as no shadow. The match is by id, so any instance carrying None's id qualifies.
 */
val LayerShadow?.isNoShadow: Boolean
    get() = this == null || id == LayerShadow.None.id
/**
 * True only when the string is non-null, isTransparentColor() is false and parseColorSafe() is not
 * 0. All three must hold, so null and transparent values never pass.
 */
fun String?.isNonEmptyNumeric(): Boolean =
    this != null && !isTransparentColor() && parseColorSafe() != 0
