/*
 * Builds two static ComposableLambda values, closeIcon and tryNowButton, once at class
 * initialization from the ZERO instances of CloseIconLambda and TryNowButtonLambda, each under its
 * own int key.
 */
package app.velvavel;

import composables.ComposableLambda;
import composables.ComposableLambdas;

public abstract class EditorComposables {
    public static final ComposableLambda closeIcon;
    public static final ComposableLambda tryNowButton;

    static {
        CloseIconLambda closeIconLambda = CloseIconLambda.ZERO;
        Object obj = ComposableLambdas.marker;
        closeIcon = new ComposableLambda(2096723197, closeIconLambda, false);
        TryNowButtonLambda tryNowButtonLambda = TryNowButtonLambda.ZERO;
        tryNowButton = new ComposableLambda(1259472190, tryNowButtonLambda, false);
    }
}
