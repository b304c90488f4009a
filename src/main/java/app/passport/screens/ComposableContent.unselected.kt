// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of ComposableContent.kt; see README.
import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.enhance.VideoTaskActions
import app.enhance.VideoTaskStatus
import app.home.LocalHomeNavigator
import app.home.ServiceGridItem
import app.home.ServiceItem
import app.model.BillingPlan
import app.model.SnapService
import app.ui.theme.ThemeColors
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch
import premium.PremiumPlanItem
import premium.PremiumState
import ixvelio.app.remove.network.model.EnhanceVideoTask
            /**
             * Branch 1 draws the tool selection sheet in this order: a title row with a close
             * icon, a divider between 12dp spacers, up to three tier-1 services in one row, then
             * the tier-2 services in rows of four.
             */
            1 -> {
                // firstCallback is the dismiss action, and it runs only when the close icon is
                // tapped.
                val onDismiss = firstCallback as () -> Unit
                Box(modifier = Modifier.fillMaxWidth()) {
                    val title = stringResource(R.string.tool_selection_bottom_sheet_title)
                    // The title fills the Box width and is centred, while the icon is aligned to
                    // CenterEnd in the same Box, so the icon is drawn over the title's right end.
                    Text(
                        text = title,
                        modifier = Modifier.align(Alignment.CenterStart).fillMaxWidth().padding(horizontal = 24.dp),
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    val closeIcon = painterResource(R.drawable.ic_close)
                    Icon(
                        painter = closeIcon,
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 16.dp)
                            .size(24.dp)
                            .clickable { onDismiss() },
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                HorizontalDivider(modifier = Modifier.fillMaxWidth().height(1.dp))
                Spacer(modifier = Modifier.height(12.dp))
                val homeState = payload as HomeUiState
                // getOrNull gives null for missing positions. With one tier-1 service only the
                // first item is drawn, and with none the row holds just its two 12dp edge spacers.
                val first = homeState.homeTier1Services.getOrNull(0)
                val services = homeState.homeTier1Services
                val second = services.getOrNull(1)
                val third = services.getOrNull(2)
                val serviceClick = secondCallback as (SnapService) -> Unit
                Row(modifier = Modifier.padding(top = 12.dp)) {
                    Spacer(modifier = Modifier.width(12.dp))
                    if (first != null) {
                        // Each item is told whether exactly two tier-1 services exist, so with
                        // three services the flag is false for all of them. Every present item has
                        // weight 1f, so the items share the row width equally.
                        ServiceItem(first, services.size == 2, { serviceClick(it) }, Modifier.fillMaxWidth().weight(1f))
                    }
                    if (second != null) {
                        // The 8dp gap goes only before the second and third items, so there is a
                        // gap between items but none before the first.
                        Spacer(modifier = Modifier.width(8.dp))
                        ServiceItem(second, services.size == 2, { serviceClick(it) }, Modifier.fillMaxWidth().weight(1f))
                    }
                    if (third != null) {
                        Spacer(modifier = Modifier.width(8.dp))
                        ServiceItem(third, services.size == 2, { serviceClick(it) }, Modifier.fillMaxWidth().weight(1f))
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                }
                Spacer(modifier = Modifier.height(12.dp))
                val configuration = LocalConfiguration.current
                // Four grid items share the screen width minus 16dp
                val itemWidth = remember(configuration) { ((configuration.screenWidthDp - 16) / 4).dp }
                val services2 = homeState.homeTier2Services
                // The row count is rounded up: 9 tier-2 services give (9 + 3) / 4 = 3 rows. On a
                // screen 360dp wide, each cell is (360 - 16) / 4 = 86dp, and integer division
                // drops any remainder.
                val rowCount = (services2.size + 3) / 4
                for (rowIndex in 0 until rowCount) {
                    Row {
                        // start is never negative, so max only sets a floor. end is clamped to the
                        // list size, so the last row can be short: with 9 services, row 2 takes
                        // only index 8.
                        val start = max(0, rowIndex * 4)
                        val end = min(start + 4, services2.size)
                        for (service in services2.subList(start, end)) {
                            // Tier-2 taps go to the home navigator's openService, not to
                            // secondCallback, which only the tier-1 row uses.
                            val navigator = LocalHomeNavigator.current
                            ServiceGridItem(
                                service,
                                { navigator.openService(it) },
                                Modifier.width(itemWidth),
                                PaddingValues(vertical = 16.dp),
                            )
                        }
                    }
                }
                // The closing spacer is 24dp plus the navigation bar inset, so the last grid row
                // clears the system bar.
                Spacer(modifier = Modifier.navigationBarsPadding().height(24.dp))
            }
            /**
             * Branch 2 is the plan chooser. The payload is a PremiumState, firstCallback closes
             * the sheet and secondCallback receives the chosen BillingPlan.
             */
            2 -> {
                val bodyState = payload as PremiumState
                val onClose = firstCallback as () -> Unit
                val onPlanSelected = secondCallback as (BillingPlan) -> Unit
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(R.string.popup_choose_plan_title),
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.onBackground,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        // A Surface with onClick makes the whole 28dp circle the tap target for
                        // closing.
                        Surface(
                            onClick = onClose,
                            modifier = Modifier.size(28.dp),
                            shape = CircleShape,
                            color = ThemeColors.closeButtonBackground,
                        ) {
                            Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null)
                        }
                    }
                    val plan = bodyState.plan
                    // The cancel-anytime line shows only when a plan is selected and that plan is
                    // not lifetime. A null plan hides it.
                    if (plan != null && !plan.isLifetime) {
                        Text(
                            text = stringResource(R.string.premium_plan_prompt_cancel_anytime),
                            modifier = Modifier.padding(top = 8.dp),
                            color = MaterialTheme.colorScheme.onBackground,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    val coroutineScope = rememberCoroutineScope()
                    // A null plans list draws no items. An item is marked selected when its
                    // productId equals the selected plan's. With no selected plan, the left side
                    // is null, so no item with a non-null productId is marked.
                    bodyState.plans?.forEach { item ->
                        val isSelected = bodyState.plan?.productId == item.productId
                        PremiumPlanItem(
                            item,
                            isSelected,
                            { selected: BillingPlan ->
                                coroutineScope.launch {
                                    // The plan is passed on first and the sheet closed after. Both
                                    // run in the composition's scope, which is cancelled when this
                                    // content leaves composition.
                                    onPlanSelected(selected)
                                    onClose()
                                }
                            },
                            true,
                            Modifier.padding(top = 2.dp),
                        )
                    }
                    Spacer(modifier = Modifier.navigationBarsPadding().height(24.dp))
                }
            }
            else -> {
                // The last branch draws one enhance video task row. The thumbnail and the
                // selection flag come as State, and reading .value makes this row recompose when
                // either changes.
                val task = payload as EnhanceVideoTask
                val thumbnail = firstCallback as State<Bitmap?>
                val isSelected = secondCallback as State<Boolean>
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Both images sit in one centred Box, so the white-tinted 16dp play icon is
                    // drawn over the middle of the 30 by 40dp thumbnail.
                    Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
                        AsyncImage(
                            model = thumbnail.value,
                            contentDescription = "",
                            modifier = Modifier.width(30.dp).height(40.dp),
                        )
                        AsyncImage(
                            model = R.drawable.ic_play_black_24dp,
                            contentDescription = "",
                            modifier = Modifier.size(16.dp),
                            colorFilter = ColorFilter.tint(Color.White),
                        )
                    }
                    Column(modifier = Modifier.weight(1f).wrapContentHeight().padding(start = 20.dp, end = 20.dp)) {
                        // The title joins the video_enhancer_title string and the task's quality
                        // title with " - ".
                        Text(
                            text = stringResource(R.string.video_enhancer_title) + " - " + task.qualityTitle,
                            style = MaterialTheme.typography.labelLarge,
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        // VideoTaskStatus and VideoTaskActions get the same selection value and
                        // task, so the status and the actions agree on each recomposition.
                        VideoTaskStatus(isSelected.value, task)
                    }
                    VideoTaskActions(isSelected.value, task)
                }
            }
