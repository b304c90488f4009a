/*
 * Holds the skip label as a composable lambda over RowScope and exposes it as a plain
 * three-argument function, so callers can invoke it directly with a scope, a composer and change
 * flags.
 */
package app.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import ixvelio.app.remove.R

/**
 * Label of the survey screen's top skip button (WalkthroughComposables.skipButtonContent, the
 * TextButton that calls OnboardingViewModel.waitForAdsClicks).
 */
object SkipButtonContent : (RowScope, Composer, Int) -> Unit {
    private val content: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.onboarding_survey_skip))
    }

    /**
     * The cast forwards all three arguments unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        (content as (RowScope, Composer, Int) -> Unit)(scope, composer, changed)
}
