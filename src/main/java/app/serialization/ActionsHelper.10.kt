package app.serialization

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import premium.PremiumState
import premium.PlanType
import app.model.BillingPlan
import app.ui.FooterDivider
import app.ui.DividerStyle
import app.ui.LimitedDealCard
import ixvelio.app.remove.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaywallContent(
    uiState: PremiumState,
    onBuyClick: (BillingPlan?, Boolean) -> Unit,
    onCloseClick: () -> Unit,
    onPolicyClick: () -> Unit,
    onRestorePurchaseClick: () -> Unit,
    onBillingPlanItemClick: (BillingPlan) -> Unit,
    onPromotedBillingPlanChanged: (BillingPlan?) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        // Keyed on the state's value, so the user's local toggle survives recomposition but resets
        // whenever toggleFreeTrialEnabled changes upstream.
        var freeTrialEnabled by remember(uiState.toggleFreeTrialEnabled) {
            mutableStateOf(uiState.toggleFreeTrialEnabled)
        }
        val subscription = uiState.subscription
        Column(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Box(
                    modifier = if (uiState.screenMode == PlanType.FORCE_PRO) {
                        Modifier.fillMaxWidth().weight(1f)
                    } else {
                        Modifier.fillMaxWidth()
                    }
                ) {
                    if (uiState.screenMode == PlanType.FORCE_PRO) {
                        Box(modifier = Modifier.fillMaxSize()) {
                            PlayLottieAnimation(carouselRawFor(uiState.carouselKey ?: ""), true, {}, repeat = true)
                        }
                    } else {
                        HalfScreenContent()
                    }
                    // Aligned to the bottom of the header box, so the title overlays the animation
                    // or half-screen content.
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 24.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(com.karumi.dexter.R.string.app_name),
                            color = MaterialTheme.colorScheme.onBackground,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineMedium
                        )
                        Text(
                            text = stringResource(R.string.premium_plan_label_pro),
                            modifier = Modifier.padding(start = 4.dp),
                            color = MaterialTheme.colorScheme.onBackground,
                            fontStyle = FontStyle.Italic,
                            fontWeight = FontWeight.Thin,
                            style = MaterialTheme.typography.headlineMedium
                        )
                        Image(
                            painter = painterResource(R.drawable.ic_diamond_magic_fill),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 4.dp).size(32.dp)
                        )
                    }
                }
                if (uiState.screenMode != PlanType.LIMITED_DEAL) {
                    LaunchedColumnEffect()
                }
                // Pro subscribers see their status in place of any plan picker.
                if (subscription != null && subscription.isPro) {
                    SubscriptionStatus(subscription, Modifier.weight(1f))
                } else {
                    Spacer(modifier = Modifier.height(16.dp))
                    // Branches follow the position of the screen mode in PlanType.
                    when (uiState.screenMode.ordinal) {
                        0 -> uiState.premiumPlan?.let { plan ->
                            LimitedDealCard(uiState.dealTitle, uiState.dealSubtitle, uiState.dealEndTime, plan, {})
                        }
                        1, 3 -> uiState.premiumPlan?.let { plan ->
                            var showPlanSheet by remember { mutableStateOf(false) }
                            PlanCard(
                                freeTrialEnabled,
                                uiState.toggleFreeTrialVisible,
                                plan,
                                { showPlanSheet = true },
                                { freeTrialEnabled = it },
                                if (uiState.screenMode == PlanType.POPUP) Modifier.weight(1f) else Modifier
                            )
                            if (showPlanSheet) {
                                BillingPlanDialog(
                                    uiState,
                                    { showPlanSheet = false },
                                    { onPromotedBillingPlanChanged(it) }
                                )
                            }
                        }
                        2 -> uiState.billingPlans?.forEach { plan ->
                            BillingPlanItem(
                                plan,
                                uiState.selectedBillingPlan?.id == plan.id,
                                onBillingPlanItemClick,
                                false,
                                Modifier.padding(start = 16.dp, top = 2.dp, end = 16.dp)
                            )
                        }
                        else -> {}
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
            FooterDivider(thickness = 1, style = DividerStyle.Default)
            // The footer follows the same pro check as the body: pro users get only the policy and
            // restore links.
            if (!unboxOrFalse(subscription?.isPro)) {
                PremiumPlanCard(
                    freeTrialEnabled,
                    uiState.selectedBillingPlan,
                    { onBuyClick(uiState.selectedBillingPlan, freeTrialEnabled) },
                    onPolicyClick,
                    onRestorePurchaseClick
                )
            } else {
                PurchaseFooter(
                    onPolicyClick,
                    onRestorePurchaseClick,
                    Modifier.padding(bottom = 8.dp).navigationBarsPadding()
                )
            }
        }
        // Drawn last so it sits above the scrolling content. The transparent container lets the
        // header show through.
        TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(onClick = onCloseClick) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
        )
    }
}

/**
 * The file check runs first. Any other string containing "://" counts as a URL without further
 * parsing.
 */
fun isFileOrUrl(path: String?): Boolean =
    unboxOrFalse(path?.let { isExistingFilePath(it) }) ||
        unboxOrFalse(path?.let { unboxOrFalse(it.contains("://")) })

/**
 * Type arguments are dropped, so List<String> gives List::class. A type parameter is rejected
 * because its class is erased at runtime and cannot be recovered here.
 */
fun KType.toKClass(): KClass<*> {
    val classifier = classifier
    if (classifier is KClass<*>) {
        return classifier
    }
    if (classifier is KTypeParameter) {
        error(
            "Captured type paramerer $classifier from generic non-reified function. " +
                "Such functionality cannot be supported as $classifier is erased, " +
                "either specify serializer explicitly or make calling function inline with reified $classifier"
        )
    }
    error("Only KClass supported as classifier, got $classifier")
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BillingPlanDialog(
    uiState: PremiumState,
    onDismissRequest: () -> Unit,
    onBillingPlanItemClick: (BillingPlan) -> Unit
) {
    // skipPartiallyExpanded opens the sheet fully at once. Zero insets let the plan list reach the
    // sheet edges.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = Color.White,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        uiState.billingPlans?.forEach { plan ->
            BillingPlanItem(
                plan,
                uiState.selectedBillingPlan?.id == plan.id,
                {
                    // The selection is reported before the sheet is dismissed, so the caller sees
                    // the choice first.
                    onBillingPlanItemClick(it)
                    onDismissRequest()
                },
                false
            )
        }
    }
}

/**
 * Collection restarts each time the owner reaches the given state and is cancelled when it drops
 * below it. With the default CREATED it runs until the owner is destroyed. Cancel the returned Job
 * to stop earlier.
 */
fun <T : Any> Flow<T>.collectWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    collector: (T) -> Unit
): Job = lifecycleOwner.lifecycleScope.launch {
    lifecycleOwner.repeatOnLifecycle(state) {
        this@collectWithLifecycle.collect { collector(it) }
    }
}

@Composable
fun GradientButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The content is empty, so only the gradient border is drawn. The size comes entirely from the
    // modifier. RoundedCornerShape(20) rounds the corners by 20 percent of the size.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(20),
        color = Color.Transparent,
        border = BorderStroke(
            1.dp,
            Brush.horizontalGradient(
                listOf(
                    Color(0xFF77FFE7),
                    Color(0xFF2871FF),
                    Color(0xFFE64FFF)
                )
            )
        )
    ) {}
}
