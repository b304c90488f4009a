/*
 * Builds three static d1.b_2 values at class load. The first pairs a fixed integer with the
 * SubscribeButton home content, and the other two pair fixed integers with PopupSecondContent and
 * PopupThirdContent. All three pass false as the last argument.
 */
package app.home;

public abstract class PopupKeys {

    public static final d1.b_2 firstKey;
    public static final d1.b_2 secondKey;
    public static final d1.b_2 thirdKey;

    static {
        HomeButtonContent homeButtonContent = HomeButtonContent.SubscribeButton;
        int key = 1157263221;
        Object OBJ = d1.c_2.a;
        firstKey = new d1.b_2(key, homeButtonContent, false);

        PremiumContentLambda PremiumContentLambda1 = PremiumContentLambda.PopupSecondContent;
        int otherKey = -1752922570;
        secondKey = new d1.b_2(otherKey, PremiumContentLambda1, false);

        PremiumContentLambda PremiumContentLambda2 = PremiumContentLambda.PopupThirdContent;
        int otherKey2 = 2035078461;
        thirdKey = new d1.b_2(otherKey2, PremiumContentLambda2, false);
    }
}
