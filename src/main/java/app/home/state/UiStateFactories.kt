/*
 * Builds HomeUiState, OnboardingUiState and LimitedDeal from named parameters and passes them on
 * positionally to the app.home types. The bodies use fully qualified names so the calls reach
 * those constructors and not the same-named functions declared here. LimitedDeal widens
 * discountPercent to Float, so 40 becomes 40.0f.
 */
package app.home.state

import app.home.HomeUiState
import app.home.LimitedDeal
import app.home.OnboardingUiState
import app.model.SnapService
import ixvelio.app.remove.data.LimitedDealConfig

// The home states built with named fields, as the home view model writes them.

fun HomeUiState(
    homeBanners: List<Any?>,
    homeTier1Services: List<SnapService>,
    homeTier2Services: List<SnapService>,
    useCaseServiceItems: List<Any?>,
    isProUser: Boolean,
    isLimitedDealAvailable: Boolean,
    startCountdownTimeMillis: Long,
    limitedDealDurationMillis: Long,
    giftBoxColor: String?,
    limitedDeal: LimitedDeal?,
): HomeUiState = app.home.HomeUiState(
    homeBanners, homeTier1Services, homeTier2Services, useCaseServiceItems, isProUser,
    isLimitedDealAvailable, startCountdownTimeMillis, limitedDealDurationMillis, giftBoxColor, limitedDeal
)

/**
 * Each argument goes unchanged into the constructor in the same order, so the parameter order here
 * must match the constructor's order.
 */
fun OnboardingUiState(
    selectedSnapService: SnapService?,
    isTier1Tab: Boolean,
    tier1Size: Int,
    isFromUseCase: Boolean,
    selectedServiceIndex: Int,
): OnboardingUiState = app.home.OnboardingUiState(selectedSnapService, isTier1Tab, tier1Size, isFromUseCase, selectedServiceIndex)

/** discountPercent is the plan's saving in whole percent. */
fun LimitedDeal(
    startCountdownTimeMillis: Long,
    durationMillis: Long,
    discountText: String,
    discountPercent: Int,
    planConfig: LimitedDealConfig?,
): LimitedDeal = app.home.LimitedDeal(startCountdownTimeMillis, durationMillis, discountText, discountPercent.toFloat(), planConfig)
