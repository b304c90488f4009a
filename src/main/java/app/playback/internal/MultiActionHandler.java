/*
 * Implements many single-method callback interfaces in one class, with the kind value given at
 * construction choosing which branch each method runs. Callers must pair a kind with the interface
 * it was built for: accept, apply, onResult, c, matches, invoke and both then methods each switch
 * on kind and fall to a default branch for any value they do not list. Several methods cast their
 * argument to a fixed type per kind, so a mismatched argument throws ClassCastException. The
 * remaining interface methods ignore kind and forward to a helper.
 */
package app.playback.internal;

import android.text.TextUtils;

import androidx.activity.result.ActivityResult;

import com.airbnb.epoxy.f0_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.List;
import java.util.Locale;

import ixvelio.app.remove.screen.aiart.AiArtActivity;
import ixvelio.app.remove.screen.aihair.AiHairActivity;
import ixvelio.app.remove.screen.editor.addtext.EditorTextInputActivity;
import ixvelio.app.remove.screen.editor.addtext.FontEpoxyController;
import ixvelio.app.remove.screen.editor.stickers.pager.StickerItemEpoxyController;
import ixvelio.app.remove.screen.picker.ImagePickerController;

public final class MultiActionHandler implements e5.ErrorAction, uk.ValueConsumer, uk.ActionCallback, uk.ValueMapper, uk.ValueFilter, wc.PayloadTransformer, Continuation, SuccessContinuation, INativeTokenGeneratorListener, IInvocationCallbackInvoker, com.vungle.ads.internal.util.l_2, f.ResultCallback, com.google.android.material.slider.f_2, f0_2 {
    /**
     * Selects the branch in every switching method; set once and never changed.
     */
    public final int kind;

    public MultiActionHandler(int i) {
        this.kind = i;
    }

    public MultiActionHandler(AddTextMenuListener addTextMenuListener, int i) {
        this.kind = i;
    }

    /**
     * Only casts or reads its argument; kinds 4, 5, 7, 9 and every unlisted kind call getMessage,
     * so a null Throwable there throws NullPointerException, while a null in kinds 0–3 or 6 passes
     * the cast.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) obj;
                return;
            case 1:
                Throwable it = (Throwable) obj;
                return;
            case 2:
                String it2 = (String) obj;
                return;
            case 3:
                FetchEligibleCampaignsResponse it3 = (FetchEligibleCampaignsResponse) obj;
                return;
            case 4:
                ((Throwable) obj).getMessage();
                return;
            case 5:
                ((Throwable) obj).getMessage();
                return;
            case 6:
                Boolean it4 = (Boolean) obj;
                return;
            case 7:
                ((Throwable) obj).getMessage();
                return;
            case 8:
                // Builds a status line from the size of the response's message list, e.g. 3
                // messages give "Successfully fetched 3 messages from backend"; Locale.US fixes
                // how the count is formatted.
                Object[] objArr = new Object[1];
                FetchEligibleCampaignsResponse it5 = (FetchEligibleCampaignsResponse) obj;
                Locale locale = Locale.US;
                objArr[0] = Integer.valueOf(it5.getMessagesList().size());
                String.format(locale, "Successfully fetched %d messages from backend", objArr);
                return;
            case 9:
                ((Throwable) obj).getMessage();
                return;
            default:
                ((Throwable) obj).getMessage();
                return;
        }
    }

    /**
     * Maps one value to another by kind; kinds not named below, including 0, 1, 13 and 17, share
     * the default PerfMetric branch.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                return ((CampaignImpressionList) obj).getAlreadySeenCampaignsList();
            case 3:
                List it = (List) obj;
                // A null list is refused with a NullPointerException carrying "source is null"
                // instead of being wrapped.
                if (it != null) {
                    return new bl.IterableSource(it, 1);
                }
                throw new NullPointerException("source is null");
            case 4:
                return ((CampaignImpression) obj).getCampaignId();
            case 5:
                CampaignProto$ThickContent thickContent = (CampaignProto$ThickContent) obj;
                // Only the first four ordinals of the message details case produce a content
                // source; any later ordinal yields bl.EmptySource.INSTANCE, e.g. ordinal 4 gives
                // the empty source.
                int ordinal = thickContent.getContent().getMessageDetailsCase().ordinal();
                return (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3) ? qk.ContentSources.fromContent(thickContent) : bl.EmptySource.INSTANCE;
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 14:
            case 16:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            // All these kinds and the default serialise a PerfMetric to bytes, so the argument
            // must be a PerfMetric.
            default:
                return ((PerfMetric) obj).toByteArray();
            // Any Throwable is replaced by zk.EmptyResult.INSTANCE without being inspected.
            case 9:
                Throwable it2 = (Throwable) obj;
                return zk.EmptyResult.INSTANCE;
            // Returns the same byte array it received.
            case 12:
                return (byte[]) obj;
            case 15:
                bh.ReportBatch it3 = (bh.ReportBatch) obj;
                it3.getClass();
                app.bridge.ObjectEncoder encoder = ah.ReportEncoders.ENCODER;
                encoder.getClass();
                // The batch is encoded into an in-memory buffer; if encode throws IOException, the
                // bytes written up to that point are returned.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(byteArrayOutputStream, it3);
                } catch (IOException e) {
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    /**
     * Kind 22 reports a permission result as a single "is_granted" pair; kinds 23 and every other
     * kind take an ActivityResult.
     */
    @Override
    public void onResult(Object obj) {
        switch (this.kind) {
            case 22:
                kotlin.Pair[] pairArr = new kotlin.Pair[1];
                Boolean isGranted = (Boolean) obj;
                // A null Boolean fails here before the pair is built.
                kotlin.jvm.internal.Intrinsics.checkNotNull(isGranted);
                pairArr[0] = new kotlin.Pair("is_granted", Boolean.valueOf(isGranted.booleanValue()));
                p3.BundleBuilder.fromPairs(pairArr);
                return;
            case 23:
                ActivityResult it = (ActivityResult) obj;
                int i = AiArtActivity.DEFAULT_INDEX;
                return;
            default:
                ActivityResult it2 = (ActivityResult) obj;
                http2.AiHairActivityCompanion companion = AiHairActivity.Companion;
                return;
        }
    }

    /**
     * Picks the span-size helper by kind, passing the three ints through unchanged; kinds 26–28
     * have their own helper and any other kind uses the image picker's suggestion sizing.
     */
    @Override
    public int c(int i2, int i3, int i4) {
        switch (this.kind) {
            case 26:
                return FontEpoxyController.spanSizeOf(i2, i3, i4);
            case 27:
                return StickerItemEpoxyController.spanSizeFor(i2, i3, i4);
            case 28:
                return ImagePickerController.spanSizeForHeader(i2, i3, i4);
            default:
                return ImagePickerController.spanSizeForSuggestion(i2, i3, i4);
        }
    }

    /**
     * Kind 7 and the default pass a value only when it is false; unboxing a null Boolean throws
     * NullPointerException.
     */
    @Override
    public boolean matches(Object obj) {
        switch (this.kind) {
            case 7:
                return !((Boolean) obj).booleanValue();
            case 10:
                app.dispatch4.NamedEntry entry = (app.dispatch4.NamedEntry) obj;
                // TextUtils.isEmpty treats null as empty, so an entry passes only when both its
                // own name and its parent's name have at least one character.
                if (!TextUtils.isEmpty(entry.name) && !TextUtils.isEmpty(entry.parent.name)) {
                    return true;
                }
                return false;
            default:
                return !((Boolean) obj).booleanValue();
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((DetectionResult) obj).getClass();
                return;
            case 1:
                ((DetectionResult) obj).getClass();
                return;
            case 2:
                ((DetectionResult) obj).getClass();
                return;
            case 3:
                ((DetectionResult) obj).getClass();
                return;
            case 4:
                ((DetectionResult) obj).getClass();
                return;
            default:
                ((DetectionResult) obj).getClass();
                return;
        }
    }

    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    /**
     * Ignores the task and returns a fixed boxed Integer: 403 for kind 13 and -1 for any other
     * kind.
     */
    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 13:
                Object obj = ah.TaskResults.SENTINEL;
                return 403;
            default:
                Object obj2 = ah.TaskResults.SENTINEL;
                return -1;
        }
    }

    @Override
    public void onReady(String str) {
        InMemoryTokenStorage.a(str);
    }

    /**
     * Both kinds accept the incoming result and return an already completed task whose result is
     * null.
     */
    @Override
    public Task then(Object obj) {
        switch (this.kind) {
            case 17:
                rh.FetchResult fetchResult = (rh.FetchResult) obj;
                return Tasks.forResult(null);
            default:
                rh.ActivationResult activationResult = (rh.ActivationResult) obj;
                return Tasks.forResult(null);
        }
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        return com.vungle.ads.internal.util.m_2.a(inputStream);
    }

    @Override
    public void run() {
    }

    /**
     * The float is truncated toward zero before joining, e.g. 42.9 becomes 42 and -0.5 becomes 0.
     */
    public String a(float f2) {
        int requestCode = EditorTextInputActivity.REQUEST_CODE;
        return md.BooleanHashMixer.join((int) f2, "%");
    }
}
