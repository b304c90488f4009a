package galtavik;

import android.net.Uri;

import com.iab.omid.library.inmobi.adsession.media.Mo.lhjLXSVSa;

import gk.h0_2;

import pl.c0_2;

import ixvelio.app.remove.screen.galtavik.GaltaVikActivity;

import app.binding.GaltaVikBinding;

/**
 * Coroutine that receives each new image uri emitted to the screen.
 */
public final class GaltaVikImageCoroutine extends vl.i_2 implements kotlin.jvm.functions.Function2 {
    public Object uri;
    public final GaltaVikActivity activity;

    public GaltaVikImageCoroutine(GaltaVikActivity galtaVikActivity, tl.f_2 continuation) {
        super(2, continuation);
        this.activity = galtaVikActivity;
    }

    @Override
    public final tl.f_2 create(Object obj, tl.f_2 continuation) {
        GaltaVikImageCoroutine coroutine = new GaltaVikImageCoroutine(this.activity, continuation);
        // The emitted uri is kept on the new instance so invokeSuspend can read it.
        coroutine.uri = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GaltaVikImageCoroutine) create((Uri) obj, (tl.f_2) obj2)).invokeSuspend(c0_2.a);
    }

    // Shows the new image in both the filtered preview and the plain image view
    @Override
    public final Object invokeSuspend(Object obj) {
        ul.a_2 coroutineSingletons = ul.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.x1(obj);
        Uri uri = (Uri) this.uri;
        GaltaVikActivity galtaVikActivity = this.activity;
        GaltaVikBinding binding = galtaVikActivity.binding;
        String str = lhjLXSVSa.lwR;
        // A missing binding ends in a throw instead of silently skipping the update.
        if (binding == null) {
            h0_2.o1(str);
            throw null;
        }
        // Both views get the same uri so the filtered preview and the plain image stay in step.
        binding.previewView.setImage(uri);
        GaltaVikBinding binding2 = galtaVikActivity.binding;
        if (binding2 != null) {
            binding2.originalImageView.setImageURI(uri);
            return c0_2.a;
        }
        h0_2.o1(str);
        throw null;
    }
}
