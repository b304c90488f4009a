/*
 * Picks one of five feature chips from the position modulo 5, so a long list repeats the same five
 * chips in a fixed order. Each branch passes an icon, a label and a tinted background and border
 * color to ActionsHelper.ProFeatureItem. Only the second chip adds an indicator icon. Every label
 * but the second comes from string resources; the second is fixed text.
 */
package premium

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.serialization.ActionsHelper
import ixvelio.app.remove.R

@Composable
fun LazyItemScope.ProFeatureItems(position: Int) {
    // For example, position 7 gives 7 % 5 = 2, the best-quality chip. A negative position gives a
    // negative remainder, matches no branch and draws nothing.
    when (position % 5) {
        0 -> {
            ActionsHelper.ProFeatureItem(
                leadingIcon = painterResource(id = R.drawable.ic_pro_value_unlimited_ai),
                label = stringResource(id = R.string.premium_plan_pro_unlimited_ai),
                containerColor = Color(0xFFDFF4EA).copy(alpha = 0.2f),
                borderColor = Color(0xFFDFF4EA).copy(alpha = 0.15f)
            )
        }
        1 -> {
            ActionsHelper.ProFeatureItem(
                leadingIcon = painterResource(id = R.drawable.ic_pro_value_super_eraser),
                label = "Super Erase",
                containerColor = Color(0xFFA3C3FF).copy(alpha = 0.2f),
                borderColor = Color(0xFFA3C3FF).copy(alpha = 0.15f),
                indicatorIcon = painterResource(id = R.drawable.ic_ai)
            )
        }
        2 -> {
            ActionsHelper.ProFeatureItem(
                leadingIcon = painterResource(id = R.drawable.ic_pro_value_hd),
                label = stringResource(id = R.string.premium_plan_pro_best_quality),
                containerColor = Color(0xFFFFB3C9).copy(alpha = 0.2f),
                borderColor = Color(0xFFFFB3C9).copy(alpha = 0.15f)
            )
        }
        3 -> {
            ActionsHelper.ProFeatureItem(
                leadingIcon = painterResource(id = R.drawable.ic_pro_value_no_ads),
                label = stringResource(id = R.string.premium_plan_pro_no_ads),
                containerColor = Color(0xFFD1ADFF).copy(alpha = 0.2f),
                borderColor = Color(0xFFD1ADFF).copy(alpha = 0.15f)
            )
        }
        // copy(alpha) replaces the alpha byte of each hex literal, so only the RGB part of these
        // literals affects the result.
        4 -> {
            ActionsHelper.ProFeatureItem(
                leadingIcon = painterResource(id = R.drawable.ic_pro_no_watermakr_24dp),
                label = stringResource(id = R.string.premium_plan_pro_no_watermark),
                containerColor = Color(0xFDE3B226).copy(alpha = 0.15f),
                borderColor = Color(0xFDE3B233).copy(alpha = 0.2f)
            )
        }
    }
}
