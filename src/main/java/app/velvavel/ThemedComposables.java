/*
 * Mirrors EditorComposables but wraps the ONE instances of CloseIconLambda and TryNowButtonLambda,
 * under different int keys, into the static closeIcon and tryNowButton values built at class
 * initialization.
 */
package app.velvavel;

import composables.ComposableLambda;
import composables.ComposableLambdas;

public abstract class ThemedComposables {
    public static final ComposableLambda closeIcon;
    public static final ComposableLambda tryNowButton;

    static {
        CloseIconLambda closeIconLambda = CloseIconLambda.ONE;
        Object obj = ComposableLambdas.marker;
        closeIcon = new ComposableLambda(-1370810487, closeIconLambda, false);
        TryNowButtonLambda tryNowButtonLambda = TryNowButtonLambda.ONE;
        tryNowButton = new ComposableLambda(-1251678070, tryNowButtonLambda, false);
    }
}
