package app.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import ixvelio.app.remove.R

/*
 * Pages of the walkthrough pager (CountryItemLambda kind 1): pages 0 and 1 show one before/after pair
 * of the chosen service (WalkthroughData: two images in the app's assets and a prompt), the last page
 * ends the walkthrough (ComposableWrapper kind 4 re-invokes it as LastOnboardingPage).
 */

private val onboardingPageContent: @Composable (WalkthroughData, Boolean, String, Boolean, () -> Unit, Modifier) -> Unit =
    { item, _, buttonText, _, onNext, modifier ->
        Column(
            modifier = modifier.fillMaxSize().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                text = stringResource(item.titleRes),
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center,
            )
            Row(modifier = Modifier.fillMaxWidth().weight(1f), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Image(
                    painter = rememberAsyncImagePainter("file:///android_asset/" + item.beforeImagePath),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.weight(1f).fillMaxSize(),
                )
                Image(
                    painter = rememberAsyncImagePainter("file:///android_asset/" + item.afterImagePath),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.weight(1f).fillMaxSize(),
                )
            }
            Button(onClick = onNext, modifier = Modifier.fillMaxWidth()) {
                Text(buttonText)
            }
        }
    }

private val onboardingFinishPageContent: @Composable (Modifier, () -> Unit) -> Unit = { modifier, onClick ->
    Column(
        modifier = modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.common_try_now))
        }
    }
}

/**
 * Compiled form of a walkthrough page: item, whether it is the pager's settled page, the button text,
 * a flag that only page 0 passes as true, the button action; bit 5 of defaults means the modifier was
 * left out.
 */
@Suppress("UNCHECKED_CAST")
fun OnboardingPage(
    item: WalkthroughData,
    isCurrent: Boolean,
    buttonText: String,
    firstPage: Boolean,
    onNext: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val used = if ((defaults and 32) != 0 || modifier == null) Modifier else modifier
    (onboardingPageContent as Function8<WalkthroughData, Boolean, String, Boolean, () -> Unit, Modifier, Composer, Int, Unit>)
        .invoke(item, isCurrent, buttonText, firstPage, onNext, used, composer, 0)
}

/** Compiled form of the last walkthrough page: bit 1 of defaults means the modifier was left out. */
@Suppress("UNCHECKED_CAST")
fun OnboardingFinishPage(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, onClick: () -> Unit) {
    val used = if ((defaults and 2) != 0 || modifier == null) Modifier else modifier
    (onboardingFinishPageContent as Function4<Modifier, () -> Unit, Composer, Int, Unit>)
        .invoke(used, onClick, composer, 0)
}
