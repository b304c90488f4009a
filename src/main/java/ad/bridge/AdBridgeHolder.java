/*
 * A single holder class that plays many unrelated roles, chosen by the integer type tag and
 * carried out on the one target object. Each constructor sets the tag and the target, and most
 * methods cast target to the type their role needs, so calling a method on a holder built for
 * another role fails with a ClassCastException. The roles include reading bytes from a wrapped
 * InputStream, building log text in a StringBuilder, forwarding Audience Network activity
 * callbacks, relaying Pangle ad events to mediation callbacks, listing multi-factor entries from a
 * Firebase auth object and returning parsers to a pool.
 */
package ad.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.d4_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.zzbd;
import com.google.firebase.auth.internal.zzx;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

public final class AdBridgeHolder implements ResultCallback, factory.ObjectFactory, loader.LoaderFactory, loader.AssetFetcherFactory, loader.ByteConverter, stream.ByteReader, fragment.FragmentTreeNode, AudienceNetworkActivityApi, MediaViewListener, PAGInterstitialAdInteractionListener, PAGRewardedAdInteractionListener, com.google.android.material.button.a_2 {
    /**
     * Role tag. getDataClass, toString and the Pangle callbacks switch on it; the other methods
     * assume the constructor already paired it with a matching target.
     */
    public int type;
    /**
     * Object the current role works on. Its expected runtime type depends on type, and it is null
     * after the no-argument constructor and for tag 24.
     */
    public Object target;

    /**
     * Leaves target null, so only the methods that never read target can be used on this holder.
     */
    public AdBridgeHolder() {
        this.type = 7;
    }

    /**
     * Wraps a toggle group under tag 25.
     */
    public AdBridgeHolder(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 25);
    }

    /**
     * Builds a fresh target for the tag: 1 gets a TimedInfo, 4 an ArrayList with initial capacity
     * 5, 15 an empty ArrayDeque that fits recycleItem's Queue cast, 18 a ConcurrentHashMap and 24
     * nothing. Any other tag gets a StringBuilder; new AdBridgeHolder(3), for example, falls to
     * the default and can then take appendString calls.
     */
    public AdBridgeHolder(int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.target = new TimedInfo();
                return;
            case 4:
                this.target = new ArrayList(5);
                return;
            case 15:
                char[] chars = util.Utils.CHARS;
                this.target = new ArrayDeque(0);
                return;
            case 18:
                this.target = new ConcurrentHashMap();
                return;
            case 24:
                this.target = null;
                return;
            default:
                this.target = new StringBuilder();
                return;
        }
    }

    /**
     * Stores any object under any tag without checks, so the caller must pair them the way the
     * methods expect.
     */
    public AdBridgeHolder(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Fails at once on a null auth object, so getMultiFactorInfoList can read target without its
     * own null check.
     */
    public AdBridgeHolder(zzx firebaseUser) {
        this.type = 29;
        Preconditions.checkNotNull(firebaseUser);
        this.target = firebaseUser;
    }

    /**
     * Tag 2 pairs with sendOdtEvent, which casts target back to MessageReply.
     */
    public AdBridgeHolder(MessageReply messageReply) {
        this.type = 2;
        this.target = messageReply;
    }
    
    /**
     * Accepts only strings that start with data:image and whose header, the part before the first
     * comma, ends in ;base64. The rest is decoded with Base64 default flags, so for
     * data:image/png;base64,<payload> only <payload> is decoded. Every other shape throws
     * IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String dataUrl) {
        if (dataUrl.startsWith("data:image")) {
            int commaIndex = dataUrl.indexOf(',');
            if (commaIndex == -1) {
                throw new IllegalArgumentException("Missing comma in data URL.");
            }
            if (dataUrl.substring(0, commaIndex).endsWith(";base64")) {
                byte[] data = Base64.decode(dataUrl.substring(commaIndex + 1), 0);
                return new ByteArrayInputStream(data);
            } else {
                throw new IllegalArgumentException("Not a base64 image data URL.");
            }
        }
        throw new IllegalArgumentException("Not a valid image data URL.");
    }

    /**
     * Walks down the ContextWrapper chain one base context per recursive call until it finds a
     * LifecycleOwner. A context that is neither yields null.
     */
    public static Lifecycle findLifecycle(Context context) {
        if (context instanceof LifecycleOwner) {
            return ((LifecycleOwner) context).getLifecycle();
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            checks.NullChecks.checkNotNullValue(baseContext, "baseContext");
            return findLifecycle(baseContext);
        }
        return null;
    }

    /**
     * Tag 12 reports ByteBuffer, the type wrapBytes produces; every other tag reports InputStream.
     */
    @Override
    public final Class getDataClass() {
        switch (type) {
            case 12:
                return ByteBuffer.class;
            default:
                return InputStream.class;
        }
    }

    /**
     * Expects a MessageReply target. A null payload still sends a reply, just with an empty
     * bundle.
     */
    @Override
    public final void sendOdtEvent(Object obj) {
        OdtData odtData = (OdtData) obj;
        JsonBundle jsonBundle = new JsonBundle();
        if (odtData != null) {
            json.JsonHelper.putObject(jsonBundle, "odt", odtData.toJson());
        }
        ((MessageReply) this.target).prepare(jsonBundle).send();
    }

    /**
     * Stamps the TimedInfo with the current time only on first use, so later calls return the same
     * date.
     */
    public final TimedInfo getOrCreateInfo() {
        if (((TimedInfo) this.target).date == null) {
            ((TimedInfo) this.target).date = new Date(System.currentTimeMillis());
        }
        return (TimedInfo) this.target;
    }

    /**
     * Reads two bytes big-endian into an unsigned value from 0 to 65535; bytes 0x12 then 0x34 give
     * 0x1234, which is 4660. End of stream on either read throws through readUnsignedByte.
     */
    @Override
    public final int readShort() throws IOException {
        int ch1 = readUnsignedByte();
        int ch2 = readUnsignedByte();
        return (ch1 << 8) | (ch2 << 0);
    }

    /**
     * Copies the target's seven stored values into a new LoadJob, each cast to the parameter type
     * that constructor takes, so every call builds a separate job.
     */
    @Override
    public final Object create() {
        d4_2 jobFactory = (d4_2) this.target;
        return new engine.LoadJob((executor.TaskExecutor) jobFactory.a, (executor.TaskExecutor) jobFactory.b, (executor.TaskExecutor) jobFactory.c, (executor.TaskExecutor) jobFactory.d, (engine.JobListener) jobFactory.e, (engine.ResourceListener) jobFactory.f, (pools.Pool) jobFactory.g);
    }

    /**
     * ByteBuffer.wrap shares the array instead of copying it, so later writes to bytes show
     * through the buffer.
     */
    @Override
    public final Object wrapBytes(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    /**
     * Like the other activity callbacks here, this hands the call to the target
     * AudienceNetworkActivity through its static access method.
     */
    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity) this.target, str, fileDescriptor, printWriter, args);
    }

    /**
     * Keeps reading into buffer from offset 0 because one InputStream.read may return fewer bytes
     * than asked for. Asking for 10 from a stream with 4 left returns 4. It throws
     * EndOfStreamException only when the stream ended before any byte was read, and i of 0 returns
     * 0 without reading.
     */
    @Override
    public final int readFully(int i, byte[] buffer) throws IOException {
        int nBytesRead = 0;
        int bytesRead = 0;
        while ((nBytesRead < i) && ((bytesRead = ((InputStream) this.target).read(buffer, nBytesRead, i - nBytesRead)) != -1)) {
            nBytesRead += bytesRead;
        }
        if (nBytesRead == 0 && bytesRead == -1) {
            throw new stream.EndOfStreamException();
        }
        return nBytesRead;
    }

    /**
     * InputStream.read gives 0 to 255, or -1 at the end. The byte comes back as a short and -1
     * becomes EndOfStreamException, so callers never see a negative value.
     */
    @Override
    public final short readUnsignedByte() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new stream.EndOfStreamException();
    }

    /**
     * The int argument is ignored; finish is called on the activity the same way for every value.
     */
    @Override
    public final void finish(int i) {
        AudienceNetworkActivity.access$601((AudienceNetworkActivity) this.target);
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 createAssetDataFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 0);
    }

    /**
     * Fills the container's info bundle only while the module is not yet initialized. Width and
     * height are divided by the display scale and cast to int, so 1080 pixels at scale 2.75 store
     * 392 and the fraction is dropped.
     */
    public final void sendSessionInfo() {
        if (!((ModuleContainer) this.target).getModuleInitialized()) {
            core.LifecycleScopes.getInstance().getDeviceInfo().getClass();

            float g = DeviceInfo.getDisplayScale();
            JsonBundle info = ((ModuleContainer) this.target).getInfo();
            AdContainer view = (ModuleContainer) this.target;
            json.JsonHelper.putInt(ThreadUtil.getOrientation(ThreadUtil.getCurrentContext()), info, "app_orientation");
            json.JsonHelper.putInt(ThreadUtil.getScreenX(view), info, "x");
            json.JsonHelper.putInt(ThreadUtil.getScreenY(view), info, "y");
            json.JsonHelper.putInt((int) (view.getCurrentWidth() / g), info, "width");
            json.JsonHelper.putInt((int) (view.getCurrentHeight() / g), info, "height");
            json.JsonHelper.putString(info, "ad_session_id", view.getAdSessionId());
        }
    }

    /**
     * Needs an AssetManager target and passes this holder itself to the loader as its second
     * argument.
     */
    @Override
    public final loader.ModelLoader createAssetLoader(loader.LoaderRegistry registry) {
        return new loader.AssetLoader((AssetManager) this.target, this);
    }

    public final void appendInt(int i) {
        ((StringBuilder) this.target).append(i);
    }

    /**
     * Logs the whole buffered text at the spec's level and channel. The builder is not cleared, so
     * a later flush sends the same text again along with anything appended since.
     */
    public final void flushLog(final LogSpec messageTags) {
        String s = ((StringBuilder) this.target).toString();
        core.LifecycleScopes.getInstance().getLogger().log(s, 0, messageTags.level, messageTags.channel);
    }

    public final void appendString(String str) {
        ((StringBuilder) this.target).append(str);
    }

    /**
     * Returns a new list with the phone entries first, then the TOTP entries, and an empty list
     * when the source field is null. The list is built fresh on each call, so changing it leaves
     * the auth object untouched.
     */
    public final ArrayList getMultiFactorInfoList() {
        ArrayList arrayList;
        zzbd multiFactorInfo = ((zzx) this.target).l;
        if (multiFactorInfo != null) {
            arrayList = new ArrayList();
            Iterator<PhoneMultiFactorInfo> it = multiFactorInfo.a.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
            Iterator<TotpMultiFactorInfo> it2 = multiFactorInfo.b.iterator();
            while (it2.hasNext()) {
                arrayList.add(it2.next());
            }
        } else {
            arrayList = new ArrayList();
        }
        return arrayList;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity) this.target, i, i2, intent);
    }

    /**
     * Tag 22 means the target is an interstitial ad; every other tag is treated as a rewarded ad.
     * If no callback is set yet, the event does nothing.
     */
    @Override
    public final void onAdClicked() {
        switch (type) {
            case 22:
                MediationAdCallback mediationAdCallback = ((pangle.PangleInterstitialAd) this.target).adCallback;
                if (mediationAdCallback != null) {
                    mediationAdCallback.reportAdClicked();
                    break;
                }
                break;
            default:
                MediationAdCallback mediationAdCallback2 = ((pangle.PangleRewardedAd) this.target).adCallback;
                if (mediationAdCallback2 != null) {
                    mediationAdCallback2.reportAdClicked();
                    break;
                }
                break;
        }
    }

    /**
     * Reports closing with the same tag split and null guard as onAdClicked.
     */
    @Override
    public final void onAdDismissed() {
        switch (type) {
            case 22:
                MediationAdCallback mediationAdCallback = ((pangle.PangleInterstitialAd) this.target).adCallback;
                if (mediationAdCallback != null) {
                    mediationAdCallback.onAdClosed();
                    break;
                }
                break;
            default:
                MediationAdCallback mediationAdCallback2 = ((pangle.PangleRewardedAd) this.target).adCallback;
                if (mediationAdCallback2 != null) {
                    mediationAdCallback2.onAdClosed();
                    break;
                }
                break;
        }
    }

    /**
     * The open event is reported before the impression, and both are skipped together when no
     * callback is set.
     */
    @Override
    public final void onAdShowed() {
        switch (type) {
            case 22:
                MediationAdCallback mediationAdCallback = ((pangle.PangleInterstitialAd) this.target).adCallback;
                if (mediationAdCallback != null) {
                    mediationAdCallback.onAdOpened();
                    ((pangle.PangleInterstitialAd) this.target).adCallback.reportAdImpression();
                    break;
                }
                break;
            default:
                MediationAdCallback mediationAdCallback2 = ((pangle.PangleRewardedAd) this.target).adCallback;
                if (mediationAdCallback2 != null) {
                    mediationAdCallback2.onAdOpened();
                    ((pangle.PangleRewardedAd) this.target).adCallback.reportAdImpression();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        AudienceNetworkActivity.access$801((AudienceNetworkActivity) this.target);
    }

    /**
     * Only video completion is forwarded, and only if the native ad has a callback.
     */
    @Override
    public final void onComplete(MediaView mediaView) {
        if (((audience.NativeVideoAd) this.target).adCallback != null) {
            ((audience.NativeVideoAd) this.target).adCallback.onVideoComplete();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AudienceNetworkActivity.access$901((AudienceNetworkActivity) this.target, configuration);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AudienceNetworkActivity.access$001((AudienceNetworkActivity) this.target, bundle);
    }

    @Override
    public final void onDestroy() {
        AudienceNetworkActivity.access$701((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public final void onPause() {
        AudienceNetworkActivity.access$201((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onPause(MediaView mediaView) {
    }

    @Override
    public final void onPlay(MediaView mediaView) {
    }

    @Override
    public final void onResume() {
        AudienceNetworkActivity.access$301((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity) this.target, bundle);
    }

    @Override
    public final void onStart() {
        AudienceNetworkActivity.access$101((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity) this.target);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) this.target, motionEvent);
    }

    /**
     * Wraps the reward item with this holder and tag 22 before forwarding it; without a rewarded
     * callback the reward is dropped.
     */
    @Override
    public final void onUserEarnedReward(PAGRewardItem item) {
        common.RewardWrapper rewardItem = new common.RewardWrapper(this, item, 22);
        MediationRewardedAdCallback mediationRewardedAdCallback = ((pangle.PangleRewardedAd) this.target).adCallback;
        if (mediationRewardedAdCallback != null) {
            mediationRewardedAdCallback.onUserEarnedReward(rewardItem);
        }
    }

    @Override
    public final void onUserEarnedRewardFail(int i, String str) {
        com.facebook.appevents.l_2.m(i, String.format("Failed to reward user: %s", str)).toString();
    }

    @Override
    public final void onVolumeChange(MediaView mediaView, float f) {
    }

    /**
     * 8 is View.GONE, applied only to a view that still has a parent. The listener gets state 0
     * even when the view was already detached.
     */
    public final void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((widget.StateListener) this.target).onStateChanged(0);
    }

    /**
     * Synchronized on this holder, so two threads recycling at once take turns on the queue. Input
     * and result are cleared first so a parser waiting in the pool does not keep them reachable.
     */
    public final synchronized void recycleItem(parsing.PooledParser parser) {
        parser.input = null;
        parser.result = null;
        ((Queue) this.target).offer(parser);
    }

    /**
     * Tag 16 adds the held fragment to the default text; every other tag uses Object's form.
     */
    @Override
    public final String toString() {
        switch (type) {
            case 16:
                return super.toString() + "{fragment=" + (fragment.ManagerFragment) this.target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * A negative count skips nothing. When InputStream.skip returns 0 or less, one byte is read to
     * tell a stall from the end: a byte counts as one skipped, and -1 stops the loop. Skipping 100
     * with 30 bytes left returns 30.
     */
    @Override
    public final long skip(long j) throws IOException {
        if (j < 0) {
            return 0L;
        }
        long j2 = j;
        while (j2 > 0) {
            long skip = ((InputStream) this.target).skip(j2);
            if (skip <= 0) {
                if (((InputStream) this.target).read() == -1) {
                    break;
                }
                skip = 1;
            }
            j2 -= skip;
        }
        return j - j2;
    }
}
