package premium;

import d1.ComposableLambda;
import d1.ComposableLambdas;

/**
 * Seven content lambdas are created once when the class is first initialized and shared by every
 * caller. closeIcon and closeIconAlt wrap different content constants.
 */
public abstract class PremiumLambdaHolder {
    public static final ComposableLambda emptyContent;
    public static final ComposableLambda closeIcon;
    public static final ComposableLambda proItems;
    public static final ComposableLambda arrowIcon;
    public static final ComposableLambda termsButton;
    public static final ComposableLambda restoreButton;
    public static final ComposableLambda closeIconAlt;

    static {
        PremiumIconContent emptyIcon = PremiumIconContent.EMPTY;
        Object lambdaState = ComposableLambdas.INSTANCE;
        // Each key and content pair is fixed here. Every lambda is built with false as its last
        // argument.
        emptyContent = new ComposableLambda(641945756, emptyIcon, false);
        PremiumIconContent closeIconContent = PremiumIconContent.CLOSE_ICON;
        closeIcon = new ComposableLambda(-1819499543, closeIconContent, false);
        ProFeatureItems proItemsContent = ProFeatureItems.PRO_ITEMS;
        proItems = new ComposableLambda(406127930, proItemsContent, false);
        PremiumIconContent arrowIconContent = PremiumIconContent.ARROW_ICON;
        arrowIcon = new ComposableLambda(-428504339, arrowIconContent, false);
        TextButtonContent termsContent = TextButtonContent.TERMS;
        termsButton = new ComposableLambda(2108973128, termsContent, false);
        TextButtonContent restoreContent = TextButtonContent.RESTORE;
        restoreButton = new ComposableLambda(-887057103, restoreContent, false);
        PremiumIconContent closeIconAltContent = PremiumIconContent.CLOSE_ICON_ALT;
        closeIconAlt = new ComposableLambda(10790337, closeIconAltContent, false);
    }
}
