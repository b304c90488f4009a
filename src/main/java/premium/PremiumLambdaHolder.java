/*
 * Holds seven ComposableLambda constants for the premium screen, each a b_2 wrapping one enum
 * content value. They are built once when the class initialises and then shared by every caller.
 */
package premium;

import androidx.compose.runtime.internal.ComposableLambda;
import d1.b_2;
import d1.ComposableLambdas;

public abstract class PremiumLambdaHolder {
    public static final ComposableLambda emptyContent;
    public static final ComposableLambda closeIcon;
    public static final ComposableLambda proItems;
    public static final ComposableLambda arrowIcon;
    public static final ComposableLambda termsButton;
    public static final ComposableLambda restoreButton;
    public static final ComposableLambda closeIconAlt;

    static {
        // All seven fields are final and assigned only in this block, so the first read of any of
        // them runs the whole block before returning.
        PremiumIconContent emptyIcon = PremiumIconContent.EMPTY;
        Object lambdaState = ComposableLambdas.INSTANCE;
        emptyContent = new b_2(641945756, emptyIcon, false);
        PremiumIconContent closeIconContent = PremiumIconContent.CLOSE_ICON;
        closeIcon = new b_2(-1819499543, closeIconContent, false);
        ProFeatureItems proItemsContent = ProFeatureItems.PRO_ITEMS;
        proItems = new b_2(406127930, proItemsContent, false);
        PremiumIconContent arrowIconContent = PremiumIconContent.ARROW_ICON;
        arrowIcon = new b_2(-428504339, arrowIconContent, false);
        TextButtonContent termsContent = TextButtonContent.TERMS;
        termsButton = new b_2(2108973128, termsContent, false);
        TextButtonContent restoreContent = TextButtonContent.RESTORE;
        restoreButton = new b_2(-887057103, restoreContent, false);
        // closeIconAlt wraps CLOSE_ICON_ALT, a different content value from closeIcon, so the two
        // are separate instances.
        PremiumIconContent closeIconAltContent = PremiumIconContent.CLOSE_ICON_ALT;
        closeIconAlt = new b_2(10790337, closeIconAltContent, false);
    }
}
