/*
 * Builds two static d1.b_2 values at class load. Each one pairs a fixed integer with one of the
 * two Onboarding content lambdas, first OnboardingFirstContent and then OnboardingSecondContent,
 * and both pass false as the last argument.
 */
package app.home;

public abstract class OnboardingKeys {

    public static final d1.b_2 firstKey;
    public static final d1.b_2 secondKey;

    static {
        PremiumContentLambda PremiumContentLambda1 = PremiumContentLambda.OnboardingFirstContent;
        int key = 1701960769;
        Object OBJ = d1.c_2.a;
        firstKey = new d1.b_2(key, PremiumContentLambda1, false);
        PremiumContentLambda PremiumContentLambda2 = PremiumContentLambda.OnboardingSecondContent;
        int otherKey = -1751620214;
        secondKey = new d1.b_2(otherKey, PremiumContentLambda2, false);
    }
}
