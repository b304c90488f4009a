package com.vungle.ads;

import android.view.View;

import app.editor.ui.SlideAnimator;

/**
 * App end-of-animation action that R8 placed in this package. kind 7: once SlideAnimator's
 * slide-out ends, its view is off-screen and is hidden with GONE.
 */
public final class d1_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public d1_2(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                ((SlideAnimator) this.target).view.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }
}
