/*
 * Builds two static d1.b_2 values at class load. Each one pairs a fixed integer with one of the
 * two Flow content lambdas, first FlowFirstContent and then FlowSecondContent, and both pass false
 * as the last argument.
 */
package app.home;

public abstract class FlowKeys {

    public static final d1.b_2 firstKey;
    public static final d1.b_2 secondKey;

    static {
        PremiumContentLambda PremiumContentLambda1 = PremiumContentLambda.FlowFirstContent;
        int key = -1548567326;
        Object OBJ = d1.c_2.a;
        firstKey = new d1.b_2(key, PremiumContentLambda1, false);
        PremiumContentLambda PremiumContentLambda2 = PremiumContentLambda.FlowSecondContent;
        int otherKey = 1627550965;
        secondKey = new d1.b_2(otherKey, PremiumContentLambda2, false);
    }
}
