/*
 * Adapts a Kotlin two-argument function to the x8.j_2 callback interface so it can be set on an
 * image request. Only the error callback c reaches the wrapped function; success, start and cancel
 * are ignored.
 */
package ixvelio.app.remove.screen.editor.customview;

/**
 * Adapts a Function2 callback to x8.j_2, forwarding only c(request, result). The other three
 * callbacks are deliberately no-ops.
 */
public final class CallbackAdapter implements x8.j_2 {
    /**
     * Passed in by the caller, for example 1 from TemplateMenuItemView.refresh; no case below
     * behaves differently for it.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function2 callback;

    public CallbackAdapter(int kind, kotlin.jvm.functions.Function2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void c(coil.request.ImageRequest request, coil.request.ErrorResult result) {
        int kind = this.kind;
        kotlin.jvm.functions.Function2 callback = this.callback;
        // Case 0 and the default branch make the same call, so every kind forwards the request and
        // error result unchanged.
        switch (kind) {
            case 0:
                callback.invoke(request, result);
                return;
            default:
                callback.invoke(request, result);
                return;
        }
    }

    @Override
    public final void a(coil.request.ImageRequest request, coil.request.SuccessResult result) {
    }

    @Override
    public final void b(coil.request.ImageRequest request) {
    }

    @Override
    public final void onCancel() {
    }
}
