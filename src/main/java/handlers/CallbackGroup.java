package handlers;

import ixvelio.app.remove.screen.editor.customview.TemplateListener;

/**
 * Retry callbacks of a loading bar (TemplateMenuLoadingView); kind picks what the retry reloads
 * for target: 17 the AI art effects (AiArtActivity), 18 the hair styles (AiHairActivity), any
 * other kind the templates of a TemplateMenuView.
 */
public final class CallbackGroup implements TemplateListener {
    public final Object target;
    public final int kind;

    public CallbackGroup(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
