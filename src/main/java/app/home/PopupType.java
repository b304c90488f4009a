/*
 * Empty abstract base shared by LimitedDeal, NewFeatureOnboarding, PremiumPopup and
 * VelvaVelOnboarding.
 */
package app.home;

public abstract class PopupType {
}
