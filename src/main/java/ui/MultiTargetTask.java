/*
 * Holds an opcode plus an untyped target and argument. On run(), it casts them to the types that
 * opcode expects and passes them to one static method, drawn from a table of thirty cases spread
 * across several classes. Type correctness rests wholly on whoever builds the task. Pairing an
 * opcode with a non-null target or argument of the wrong type only fails when run() executes, as a
 * ClassCastException.
 */
package ui;

import android.content.Context;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$e;
import com.inmobi.ads.controllers.b_2;
import com.inmobi.ads.controllers.e_2;
import com.inmobi.media.bc_2;
import com.inmobi.media.c5_2;
import com.inmobi.media.d2_2;
import com.inmobi.media.f2_2;
import com.inmobi.media.f_2;
import com.inmobi.media.i7_2;
import com.inmobi.media.i8_2;
import com.inmobi.media.j8_2;
import com.inmobi.media.la_2;
import com.inmobi.media.m3_2;
import com.inmobi.media.m6_2;
import com.inmobi.media.o8_2;
import com.inmobi.media.ob_2;
import com.inmobi.media.p7_2;
import com.inmobi.media.q7;
import com.inmobi.media.ra_2;
import com.inmobi.media.s8_2;
import com.inmobi.media.sb_2;
import com.inmobi.media.t1_2;
import com.inmobi.media.ta_2;
import com.inmobi.media.u1_2;
import com.inmobi.media.v5_2;
import com.inmobi.media.x0_2;
import com.inmobi.media.yc_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.f0_2;
import com.vungle.ads.i0_2;
import com.vungle.ads.j0_2;
import com.vungle.ads.w2_2;

import java.util.Map;

import org.json.JSONObject;

public final class MultiTargetTask implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object argument;

    /**
     * General constructor: the target and argument are stored as given, with no type check against
     * the opcode.
     */
    public MultiTargetTask(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Variant taking the argument first and an a_2 target. It fills the same three fields, so the
     * task behaves exactly like one built with the general constructor.
     */
    public MultiTargetTask(Object argument, a_2 target, int opcode) {
        this.opcode = opcode;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        Object argument = this.argument;
        Object target = this.target;
        // Cases 0 to 3 target a_2 or its nested a_2$e, case 4 targets b_2, and cases 5 to 9 target
        // e_2. Cases 10 to 22 reach classes in com.inmobi.media and case 23 reaches InMobiSdk.
        // Cases 24 to 27 reach classes under com.unity3d.services, while case 28 and the default
        // reach com.vungle.ads classes.
        switch (opcode) {
            // Cases 0 and 1 both call a method named a_2.a with the target first. The cast on the
            // argument, sb_2 versus JSONObject, is what selects the overload, so that cast cannot
            // be dropped.
            case 0:
                a_2.a((a_2) target, (sb_2) argument);
                return;
            case 1:
                a_2.a((a_2) target, (JSONObject) argument);
                return;
            // In this case and case 3, the argument comes before the target in the call, unlike
            // cases 0 and 1.
            case 2:
                a_2.a((Context) argument, (a_2) target);
                return;
            case 3:
                a_2$e.a((p7_2) argument, (a_2) target);
                return;
            case 4:
                b_2.a((b_2) target, (RelativeLayout) argument);
                return;
            case 5:
                e_2.q((e_2) target, (byte[]) argument);
                return;
            case 6:
                e_2.o((e_2) target, (AdMetaInfo) argument);
                return;
            case 7:
                e_2.n((e_2) target, (com.inmobi.ads.banner.a_2) argument);
                return;
            case 8:
                e_2.u((e_2) target, (sb_2) argument);
                return;
            case 9:
                e_2.m((e_2) target, (String) argument);
                return;
            case 10:
                // The argument is passed as a plain Object, so any value, including null, reaches
                // bc_2.a without a cast.
                bc_2.a((bc_2) target, argument);
                return;
            case 11:
                // The target is cast to d2_2, but the method called belongs to f2_2.
                f2_2.a((d2_2) target, (c5_2) argument);
                return;
            case 12:
                i7_2.a((i7_2) target, (yc_2) argument);
                return;
            case 13:
                la_2.a((la_2) target, (String) argument);
                return;
            case 14:
                // Here the target is a WindowInsets rather than an SDK object, and the argument is
                // the Context.
                m3_2.a((WindowInsets) target, (Context) argument);
                return;
            case 15:
                m6_2.a((m6_2) target, (Context) argument);
                return;
            case 16:
                // The target is a String passed first to ob_2.b, with the Map as its second
                // argument.
                ob_2.b((String) target, (Map) argument);
                return;
            case 17:
                // The target goes through uncast, while the argument must be a q7 or null.
                q7.a(target, (q7) argument);
                return;
            case 18:
                ra_2.a((ra_2) target, (ta_2) argument);
                return;
            case 19:
                s8_2.a((i8_2) target, (j8_2) argument);
                return;
            case 20:
                t1_2.a((t1_2) target, (u1_2) argument);
                return;
            case 21:
                v5_2.a((v5_2) target, (o8_2) argument);
                return;
            case 22:
                x0_2.b((f_2) target, (String) argument);
                return;
            case 23:
                // The listener is stored as the target and the String as the argument, and both
                // are passed to InMobiSdk.c.
                InMobiSdk.c((SdkInitializationListener) target, (String) argument);
                return;
            case 24:
                BiddingBaseManager.b((BiddingBaseManager) target, (String) argument);
                return;
            case 25:
                BiddingBaseManager.c((BiddingBaseManager) target, (BiddingSignals) argument);
                return;
            case 26:
                ShowOperationState.a((ShowOperationState) target, (UnityAds.UnityAdsShowCompletionState) argument);
                return;
            case 27:
                ShowOperationState.b((ShowOperationState) target, (String) argument);
                return;
            case 28:
                f0_2.b((f0_2) target, (w2_2) argument);
                return;
            default:
                // Any opcode above 28, and any negative one, ends here. The target is cast to j0_2
                // although the method belongs to i0_2.
                i0_2.a((j0_2) target, (w2_2) argument);
                return;
        }
    }
}
