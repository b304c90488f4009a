/*
 * Runs one bridge action chosen by an integer kind, with a target and an argument whose concrete
 * types depend on that kind and are cast inside each branch. Most branches take a MessageReply
 * whose JSON data carries the parameters, do the work, and answer on the same message with a reply
 * bundle that usually holds a "success" flag. Other branches create or destroy web views inside a
 * view container, build a whole new container and hook its view listeners, start the controller,
 * pass on rewards, show a dialog, queue an item, or run the controller heartbeat check. Every file
 * branch calls storage prepare() first and FileManager.complete() last, whatever the outcome.
 */
package ad.bridge;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.d4_2;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.iab.omid.library.adcolony.adsession.FriendlyObstructionPurpose;

import app.bridge.ObjectHashMixer;
import app.bridge.ValueHolder;
import app.core2.LifecycleScopes;
import app.data.JsonArrayHolder;
import app.dialog.DialogHolder;
import app.files.FileManager;
import app.holder.ResultHolder;
import app.io.LimitedInputStream;
import app.json.JsonUtils;
import app.mediation.RewardedAdEntry;
import app.mediation.RewardedAdRegistry;
import app.queue.ItemQueue;
import app.result.ResultSink;
import app.tasks.HeartbeatInfo;
import app.text.EventNameBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Immutable command object: the three final fields are set once by a constructor and read only by
 * run(), so one instance always performs the same action on the same objects.
 */
public final class SendMessageTask implements Runnable {
    /**
     * Selects the branch in run(); 0 to 27 have their own cases and any other value falls to the
     * heartbeat check.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Takes the kind first; the other constructor takes it last and swaps the order of target and
     * argument, so callers must match the overload to the order they pass.
     */
    public SendMessageTask(int number, Object target, Object argument) {
        this.kind = number;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Here the first parameter becomes argument and the second becomes target, the reverse of the
     * int-first constructor.
     */
    public SendMessageTask(Object argument, Object obj, int number) {
        this.kind = number;
        this.argument = argument;
        this.target = obj;
    }

    /**
     * A non-empty argument string goes to the callbacks' onSuccess as the signal; an empty string
     * reports failure instead. A null argument would throw on isEmpty(), so callers must pass a
     * string.
     */
    private void notifySignal() {
        Object target2 = this.argument;
        String string = (String) target2;
        if (!string.isEmpty()) {
            ((SignalCallbacks) ((ValueHolder) ((ResultHolder) this.target).value).callbacks).onSuccess(string);
        } else {
            ((ValueHolder) ((ResultHolder) this.target).value).notifySignalFailure();
        }
    }

    /**
     * Parses the argument string through EditorState.parse and hands the result to the
     * LutSelection target.
     */
    private void forwardString() {
        ((LutSelection) this.target).handle(EditorState.parse((String) this.argument));
    }

    /**
     * Same parse step as forwardString, but the result goes to a ResultSink target.
     */
    private void forwardMessage() {
        ((ResultSink) this.target).handle(EditorState.parse((String) this.argument));
    }

    /**
     * Builds an overlay view with the argument as its Context and pins it to the left edge at the
     * bottom of the container.
     */
    private void addWebViewLayout() {
        Object target2 = this.target;
        ((LayerActionHolder) target2).overlayView = new OverlayView((LayerActionHolder) target2, (Context) this.argument);
        // The side length is 4 density units, truncated to int; at density 2.75 that is 11 pixels,
        // not 11.0 rounded up.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (((LayerActionHolder) target2).density * 4.0f), (int) (((LayerActionHolder) target2).density * 4.0f));
        // The top margin is the container height minus that side, so the square's bottom meets the
        // container's bottom: height 1000 and density 2.0 give a top margin of 992.
        layoutParams.setMargins(0, ((LayerActionHolder) target2).container.viewHeight - ((int) (((LayerActionHolder) target2).density * 4.0f)), 0, 0);
        // Gravity 0 leaves placement to the margins alone, which is why the bottom is reached
        // through the top margin.
        layoutParams.gravity = 0;
        ((LayerActionHolder) target2).container.addView(((LayerActionHolder) target2).overlayView, layoutParams);
    }

    /**
     * Gets a web view for the container, either an existing module view or a new one, registers it
     * under the message's id, and replies with its module ids. Every path ends with
     * addObstruction: null on failure, the view on success. The failure paths send no reply.
     */
    private void createModuleWebView() {
        AdWebView webView;
        CountryRepository repo = ((PlanRepository) this.target).layout;
        MessageReply reply = (MessageReply) this.argument;
        JsonBundle jsonBundle = reply.data;
        // The id keys both container maps; destroyWebView later removes by the same id.
        int id = jsonBundle.getInt("id");
        boolean isModule = jsonBundle.getBoolean("is_module");
        Controller controller = LifecycleScopes.getController();
        // is_module picks reuse of a view the controller already holds rather than building a
        // fresh one.
        if (isModule) {
            // Module views are looked up by module_id, not by id; the two values can differ.
            AdWebView webView2 = (AdWebView) controller.moduleWebViews.get(jsonBundle.getInt("module_id"));
            if (webView2 == null) {
                // No view under that module id: the miss is logged and the call returns without
                // registering anything.
                ObjectHashMixer.log(((StringBuilder) ObjectHashMixer.message(0, "Module WebView created with invalid id").builder).toString(), 0, 0, false);
                repo.addObstruction(null, FriendlyObstructionPurpose.OTHER);
                return;
            }
            // The existing view is bound to this message, id and container before load(), so it
            // loads with the new binding.
            webView2.attach(reply, id, repo);
            webView2.load();
            webView = webView2;
        } else {
            // Creation errors are caught so a failing web view start does not escape run(); the
            // feature is switched off instead.
            try {
                webView = AdWebView.create(repo.appContext, reply, id, repo);
            } catch (RuntimeException e) {
                TemplateScreenParams template = new TemplateScreenParams(0);
                template.appendString(e.toString() + ": during WebView initialization.");
                template.appendString(" Disabling AdColony.");
                String sb = ((StringBuilder) template.builder).toString();
                LifecycleScopes.getController().getLogger().write(sb, 0, 0, false);
                // After logging, EditorState.disable() turns the feature off; addObstruction(null)
                // is still called before returning.
                EditorState.disable();
                repo.addObstruction(null, FriendlyObstructionPurpose.OTHER);
                return;
            }
        }
        // Registering in both maps keeps them in step; destroyWebView needs both entries present
        // to remove the view.
        repo.webViews.put(id, webView);
        repo.views.put(id, webView);
        JsonBundle jsonBundle2 = new JsonBundle();
        JsonUtils.putInt(webView.getWebViewModuleId(), jsonBundle2, "module_id");
        // mraid_module_id is only added for ModuleWebView instances; other views reply with
        // module_id alone.
        if (webView instanceof ModuleWebView) {
            JsonUtils.putInt(((ModuleWebView) webView).getAdcModuleId(), jsonBundle2, "mraid_module_id");
        }
        reply.createReply(jsonBundle2).send();
        // The obstruction is added only after the reply has been sent.
        repo.addObstruction(webView, FriendlyObstructionPurpose.OTHER);
    }

    /**
     * Takes the view out of the container under the message's id, and frees its module id in the
     * controller holder when the view is Releasable.
     */
    private void destroyWebView() {
        CountryRepository layout = ((PlanRepository) this.target).layout;
        MessageReply reply = (MessageReply) this.argument;
        int id = reply.data.getInt("id");
        Controller controller = LifecycleScopes.getController();
        // Both removals run before the check, so if only one map held the id, that entry is still
        // gone afterwards.
        View view = (View) layout.views.remove(Integer.valueOf(id));
        AdWebView adWebView = (AdWebView) layout.webViews.remove(Integer.valueOf(id));
        // If either map lacked the id, it returns after a call made with the message type and the
        // id as text, and no view is removed.
        if (adWebView == null || view == null) {
            controller.getViewManager();
            d4_2.l(reply.type, ObjectHashMixer.concat("", id));
            return;
        }
        // Only Releasable views carry a module id that the controller holder tracks, so only they
        // get removeModule.
        if (adWebView instanceof Releasable) {
            ControllerHolder holder = controller.getControllerHolder();
            Releasable releasable = (Releasable) adWebView;
            holder.removeModule(((PageState) releasable).getAdcModuleId());
        }
        // The view is detached from the container last, after its map entries and module id are
        // gone.
        layout.removeView(adWebView);
    }

    /**
     * Sends the argument into the page's JavaScript, but only while the page has messages enabled;
     * otherwise the call does nothing.
     */
    private final void dispatchMessages() {
        Object target2 = this.target;
        // The argument is pasted in as script text unchanged, so it must already be a valid script
        // expression. For an argument [1,2] and dispatchId 7, the script is
        // NativeLayer.dispatch_messages(ADC3_update([1,2]), '7');
        if (((PageState) target2).getEnableMessages()) {
            ((PageState) target2).evaluateJs("NativeLayer.dispatch_messages(ADC3_update(" + ((String) this.argument) + "), '" + ((PageState) target2).dispatchId + "');");
        }
    }

    /**
     * Looks up a listener by the argument string and, if one exists, calls it with a view model
     * built from the argument and the target string.
     */
    private void deliverEvent() {
        Object target2 = this.argument;
        // Any RuntimeException, including a bad cast of target or argument, is dropped, so a
        // failing listener never stops the caller.
        try {
            SignalListener signalListener = (SignalListener) LifecycleScopes.getController().signalListeners.get((String) target2);
            if (signalListener != null) {
                signalListener.onSignal(new SettingViewModel((String) target2, (String) this.target));
            }
        } catch (RuntimeException unused) {
        }
    }

    // kind selects the action; what target and argument hold depends on it
    @Override
    public final void run() {
        // Each case casts target and argument to the types that case expects; a wrong pairing
        // throws ClassCastException out of run(), except in deliverEvent.
        switch (this.kind) {
            case 0:
                deliverEvent();
                return;
            case 1:
                notifySignal();
                return;
            case 2:
                forwardString();
                return;
            case 3:
                forwardMessage();
                return;
            case 4:
                addWebViewLayout();
                return;
            case 5:
                createModuleWebView();
                return;
            case 6:
                destroyWebView();
                return;
            case 7:
                dispatchMessages();
                return;
            case 8:
                ComposeScope scope = (ComposeScope) ((ConcurrentHashMap) ((ServiceHolder) this.target).manager.c).get(((MessageReply) this.argument).data.getString("id"));
                return;
            case 9:
                ComposeScope scope2 = (ComposeScope) ((ConcurrentHashMap) ((ServiceHolder) this.target).manager.c).get(((MessageReply) this.argument).data.getString("id"));
                return;
            // Kind 10 builds a new view container for an ad session from the message data, hooks
            // up its eight view listeners, and replies with success.
            case 10:
                d4_2 supply = ((ServiceHolder) this.target).manager;
                Object request = this.argument;
                Context context = LifecycleScopes.context;
                // Without an application context nothing is built and no reply is sent.
                if (context != null) {
                    JsonBundle jsonBundle = ((MessageReply) request).data;
                    String adSessionId = jsonBundle.getString("ad_session_id");
                    Context applicationContext = context.getApplicationContext();
                    // Fields are reset and each collection is created here before the listeners
                    // are added, because the listeners fill these maps.
                    CountryRepository cfgPromo = new CountryRepository(applicationContext);
                    cfgPromo.visibleRatio = 0.0f;
                    cfgPromo.exposure = 0.0;
                    cfgPromo.lastWidth = 0;
                    cfgPromo.lastHeight = 0;
                    cfgPromo.appContext = applicationContext;
                    cfgPromo.adSessionId = adSessionId;
                    // Starts with an opaque black background; the transparent flag below replaces
                    // it with fully transparent 0.
                    cfgPromo.setBackgroundColor(-16777216);
                    cfgPromo.videoViews = new HashMap<>();
                    cfgPromo.textViews = new HashMap<>();
                    cfgPromo.webViews = new HashMap<>();
                    cfgPromo.imageViews = new HashMap<>();
                    cfgPromo.videoViewIds = new HashMap<>();
                    cfgPromo.imageViewIds = new HashMap<>();
                    cfgPromo.views = new HashMap<>();
                    cfgPromo.listeners = new ArrayList<>();
                    cfgPromo.listenerNames = new ArrayList<>();
                    if (((MessageReply) request).data.getBoolean("transparent")) {
                        cfgPromo.setBackgroundColor(0);
                    }
                    // The size, module and viewability fields come straight from the message data.
                    cfgPromo.containerId = ((MessageReply) request).data.getInt("id");
                    cfgPromo.layoutWidth = ((MessageReply) request).data.getInt("width");
                    cfgPromo.layoutHeight = ((MessageReply) request).data.getInt("height");
                    cfgPromo.moduleId = ((MessageReply) request).data.getInt("module_id");
                    cfgPromo.viewabilityEnabled = ((MessageReply) request).data.getBoolean("viewability_enabled");
                    // Container id 1 marks the main container; the width check further down can
                    // clear this flag again.
                    cfgPromo.isMain = cfgPromo.containerId == 1;
                    Controller controller = LifecycleScopes.getController();
                    // A width and height of 0 both mean full size: the size comes from the storage
                    // bounds, full bounds when immersive is set and normal bounds otherwise. Any
                    // other pair is used as explicit layout params.
                    if (cfgPromo.layoutWidth == 0 && cfgPromo.layoutHeight == 0) {
                        Rect bounds;
                        if (cfgPromo.immersive) {
                            controller.getFileStorage();
                            bounds = FileStorage.getFullBounds();
                        } else {
                            controller.getFileStorage();
                            bounds = FileStorage.getBounds();
                        }
                        // Only layoutWidth and layoutHeight change; in this branch no LayoutParams
                        // are set on the container.
                        cfgPromo.layoutWidth = bounds.width();
                        cfgPromo.layoutHeight = bounds.height();
                    } else {
                        cfgPromo.setLayoutParams(new FrameLayout.LayoutParams(cfgPromo.layoutWidth, cfgPromo.layoutHeight));
                    }
                    // Eight listeners are made with indexes 0 to 7, one per view event. Each one
                    // is both registered globally by event name and stored in listeners.
                    int i3 = 0;
                    ArrayList arrayList = cfgPromo.listeners;
                    PlanRepository invokeArray = new PlanRepository(cfgPromo, i3);
                    LifecycleScopes.addListener("VideoView.create", invokeArray);
                    arrayList.add(invokeArray);
                    // The same steps repeat for each event: build the listener with its index,
                    // register it by name, then store it in listeners.
                    PlanRepository videoViewDestroy = new PlanRepository(cfgPromo, 1);
                    LifecycleScopes.addListener("VideoView.destroy", videoViewDestroy);
                    ((List) cfgPromo.listeners).add(videoViewDestroy);
                    PlanRepository webViewCreate = new PlanRepository(cfgPromo, 2);
                    LifecycleScopes.addListener("WebView.create", webViewCreate);
                    ((List) cfgPromo.listeners).add(webViewCreate);
                    PlanRepository webViewDestroy = new PlanRepository(cfgPromo, 3);
                    LifecycleScopes.addListener("WebView.destroy", webViewDestroy);
                    ((List) cfgPromo.listeners).add(webViewDestroy);
                    PlanRepository textViewCreate = new PlanRepository(cfgPromo, 4);
                    LifecycleScopes.addListener("TextView.create", textViewCreate);
                    ((List) cfgPromo.listeners).add(textViewCreate);
                    PlanRepository textViewDestroy = new PlanRepository(cfgPromo, 5);
                    LifecycleScopes.addListener("TextView.destroy", textViewDestroy);
                    ((List) cfgPromo.listeners).add(textViewDestroy);
                    PlanRepository imageViewCreate = new PlanRepository(cfgPromo, 6);
                    LifecycleScopes.addListener("ImageView.create", imageViewCreate);
                    ((List) cfgPromo.listeners).add(imageViewCreate);
                    PlanRepository imageViewDestroy = new PlanRepository(cfgPromo, 7);
                    LifecycleScopes.addListener("ImageView.destroy", imageViewDestroy);
                    ((List) cfgPromo.listeners).add(imageViewDestroy);
                    // Names are added in the same order as the listeners, so index i in
                    // listenerNames names the listener at index i in listeners.
                    cfgPromo.listenerNames.add("VideoView.create");
                    cfgPromo.listenerNames.add("VideoView.destroy");
                    cfgPromo.listenerNames.add("WebView.create");
                    cfgPromo.listenerNames.add("WebView.destroy");
                    cfgPromo.listenerNames.add("TextView.create");
                    cfgPromo.listenerNames.add("TextView.destroy");
                    cfgPromo.listenerNames.add("ImageView.create");
                    cfgPromo.listenerNames.add("ImageView.destroy");
                    // One shared VideoView is added hidden; visibility 8 is View.GONE, so it takes
                    // no space until it is shown.
                    cfgPromo.videoView = new VideoView(cfgPromo.appContext);
                    cfgPromo.videoView.setVisibility(8);
                    cfgPromo.addView(cfgPromo.videoView);
                    cfgPromo.setClipToPadding(false);
                    // The viewability check starts 200 ms later and is only scheduled when
                    // viewability is enabled.
                    if (cfgPromo.viewabilityEnabled) {
                        ThreadUtil.postDelayed(new ResponseTask(cfgPromo, ((MessageReply) request).data.getBoolean("advanced_viewability"), 0), 200L);
                    }
                    ((HashMap) supply.b).put(adSessionId, cfgPromo);
                    // This reads width from the raw message data, not layoutWidth, because
                    // layoutWidth may already hold the bounds width. A requested width of 0 needs
                    // an existing session scope.
                    if (jsonBundle.getInt("width") == 0) {
                        ComposeScope scope3 = (ComposeScope) ((ConcurrentHashMap) supply.c).get(adSessionId);
                        // No scope for this session: the call returns before the success reply, so
                        // the caller gets no answer.
                        if (scope3 == null) {
                            d4_2.l(((MessageReply) request).type, adSessionId);
                            return;
                        } else {
                            // The scope takes the new container as its own.
                            scope3.container = cfgPromo;
                        }
                    } else {
                        // A container with an explicit width is never the main one, even when its
                        // id is 1.
                        cfgPromo.isMain = false;
                    }
                    // The success reply goes out only after the container is fully set up and
                    // stored.
                    JsonBundle jsonBundle2 = new JsonBundle();
                    JsonUtils.putBoolean(jsonBundle2, "success", true);
                    ((MessageReply) request).createReply(jsonBundle2).send();
                    return;
                }
                return;
            case 11:
                // Kind 11 finds the container stored under ad_session_id; if there is none, it
                // returns after the same call pattern used for other misses.
                d4_2 supply2 = ((ServiceHolder) this.target).manager;
                Object request2 = this.argument;
                String sessionId = ((MessageReply) request2).data.getString("ad_session_id");
                CountryRepository countryRepository = (CountryRepository) ((HashMap) supply2.b).get(sessionId);
                if (countryRepository == null) {
                    d4_2.l(((MessageReply) request2).type, sessionId);
                    return;
                } else {
                    supply2.k(countryRepository);
                    return;
                }
            case 12:
                // Kind 12 builds a Controller.create message holding device info and a storage
                // file path, then starts the controller with the argument as its Context.
                JsonBundle jsonBundle3 = LifecycleScopes.getController().getDeviceInfo().info;
                JsonBundle jsonBundle4 = new JsonBundle();
                // os_name is put into the device info bundle itself before that bundle is nested
                // under "info".
                JsonUtils.putString(jsonBundle3, "os_name", "android");
                // The file path is the storage root path with a fixed file name joined straight
                // on, with no separator added.
                JsonUtils.putString(jsonBundle4, "filepath", ((String) LifecycleScopes.getController().getStorage().rootPath) + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5");
                JsonUtils.putObject(jsonBundle4, "info", jsonBundle3);
                JsonUtils.putInt(0, jsonBundle4, "m_origin");
                // The current counter value becomes this message's m_id and the holder keeps the
                // next one: a counter of 5 sends m_id 5 and leaves 6.
                int messageId = ((ControllerHolder) this.target).messageId;
                ControllerHolder controllerHolder = (ControllerHolder) this.target;
                controllerHolder.messageId = messageId + 1;
                JsonUtils.putInt(messageId, jsonBundle4, "m_id");
                JsonUtils.putString(jsonBundle4, "m_type", "Controller.create");
                MessageReply messageReply = new MessageReply(jsonBundle4);
                // A RuntimeException while starting is logged at error level and the feature is
                // disabled; run() returns normally.
                try {
                    new ControllerStarter((Context) this.argument, 1, messageReply).start();
                    return;
                } catch (RuntimeException e) {
                    TemplateScreenParams template = new TemplateScreenParams(0);
                    template.appendString(e.toString() + ": during WebView initialization.");
                    template.appendString(" Disabling AdColony.");
                    template.flushLog(LoadState.ERROR);
                    EditorState.disable();
                    return;
                }
            case 13:
                // Kind 13 passes the result of a rewarded ad to the mediation callback registered
                // for the message's zone.
                JsonBundle jsonBundle5 = ((MessageReply) this.argument).data;
                int rewardAmount = jsonBundle5.getInt("reward_amount");
                String rewardName = jsonBundle5.getString("reward_name");
                boolean success = jsonBundle5.getBoolean("success");
                String zoneId = jsonBundle5.getString("zone_id");
                RewardedAdEntry entry = RewardedAdRegistry.findAd(zoneId);
                // If the zone has no entry, or the entry has no callback, the message is ignored.
                if (entry != null) {
                    MediationRewardedAdCallback callback = entry.callback;
                    if (callback != null) {
                        // Video completion is always reported first; a reward follows only when
                        // success is true, built from reward_name and reward_amount.
                        callback.onVideoComplete();
                        if (success) {
                            com.android.billingclient.api.i_2 rewardItem = new com.android.billingclient.api.i_2(rewardName, rewardAmount, 1);
                            entry.callback.onUserEarnedReward(rewardItem);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 14:
                // Kind 14 wraps a session event for the controller. The inner bundle, with session
                // type, id and event name, is turned into a string and sent as the "message" field
                // of an iab_hook custom message.
                JsonBundle jsonBundle6 = new JsonBundle();
                JsonBundle jsonBundle7 = new JsonBundle();
                Object sessionTarget = this.target;
                SessionInfo sessionInfo = (SessionInfo) sessionTarget;
                JsonUtils.putInt(sessionInfo.sessionType, jsonBundle7, "session_type");
                JsonUtils.putString(jsonBundle7, "session_id", sessionInfo.sessionId);
                JsonUtils.putString(jsonBundle7, "event", (String) this.argument);
                JsonUtils.putString(jsonBundle6, "type", "iab_hook");
                JsonUtils.putString(jsonBundle6, "message", jsonBundle7.toString());
                new MessageReply(0, jsonBundle6, "CustomMessage.controller_send").send();
                return;
            case 15:
                ((ReplyTask) this.target).message.createReply((JsonBundle) this.argument).send();
                return;
            case 16:
                // Kind 16 sets showing to true before the dialog is shown, then keeps the dialog
                // that show() returns.
                DialogHolder alertDialogHolder = (DialogHolder) this.target;
                alertDialogHolder.showing = true;
                alertDialogHolder.dialog = ((AlertDialog.Builder) this.argument).show();
                return;
            case 17:
                ((List) ((ItemQueue) this.target).items).add((QueuedItem) this.argument);
                return;
            case 18:
                ((ControllerStarter) this.argument).stop();
                ((Controller) this.target).getLogger().flush();
                return;
            case 19:
                // Kind 19 writes data to filepath; an encoding of exactly "utf8" selects UTF-8 for
                // FileManager.writeFile, and any other value passes false.
                FileTaskHolder fileTaskHolder = (FileTaskHolder) this.target;
                MessageReply messageReply2 = (MessageReply) this.argument;
                JsonBundle jsonBundle9 = messageReply2.data;
                String writePath = jsonBundle9.getString("filepath");
                String writeData = jsonBundle9.getString("data");
                boolean utf8 = jsonBundle9.getString("encoding").equals("utf8");
                LifecycleScopes.getController().getStorage().prepare();
                JsonBundle jsonBundle10 = new JsonBundle();
                try {
                    FileManager.writeFile(writePath, writeData, utf8);
                    JsonUtils.putBoolean(jsonBundle10, "success", true);
                    messageReply2.createReply(jsonBundle10).send();
                } catch (IOException unused) {
                    // A write IOException becomes a failure reply; complete() below still runs.
                    ObjectHashMixer.replyResult(jsonBundle10, "success", false, messageReply2, jsonBundle10);
                }
                // complete() sits after the try so the file manager is released on both the
                // success and the failure path.
                FileManager.complete(fileTaskHolder.fileManager);
                return;
            case 20:
                MessageReply messageReply3 = (MessageReply) this.argument;
                // Kind 20 deletes filepath and replies with the boolean result of
                // FileManager.delete as the success flag.
                File file = new File(messageReply3.data.getString("filepath"));
                FileTaskHolder fileTaskHolder2 = (FileTaskHolder) this.target;
                LifecycleScopes.getController().getStorage().prepare();
                JsonBundle jsonBundle11 = new JsonBundle();
                if (FileManager.delete(file)) {
                    ObjectHashMixer.replyResult(jsonBundle11, "success", true, messageReply3, jsonBundle11);
                } else {
                    ObjectHashMixer.replyResult(jsonBundle11, "success", false, messageReply3, jsonBundle11);
                }
                FileManager.complete(fileTaskHolder2.fileManager);
                return;
            // Kind 21 lists a folder; each reply entry gives the name and whether that child is a
            // folder.
            case 21:
                FileTaskHolder fileTaskHolder3 = (FileTaskHolder) this.target;
                MessageReply messageReply4 = (MessageReply) this.argument;
                String listPath = messageReply4.data.getString("filepath");
                LifecycleScopes.getController().getStorage().prepare();
                JsonBundle jsonBundle12 = new JsonBundle();
                String[] list = new File(listPath).list();
                // File.list() returns null when the path is not a readable directory, which gives
                // a failure reply with no entries.
                if (list == null) {
                    ObjectHashMixer.replyResult(jsonBundle12, "success", false, messageReply4, jsonBundle12);
                } else {
                    JsonArrayHolder jsonArrayHolder2 = JsonUtils.newArray();
                    for (String str : list) {
                        JsonBundle jsonBundle13 = new JsonBundle();
                        JsonUtils.putString(jsonBundle13, "filename", str);
                        // The child path is the folder path and the name joined by
                        // EventNameBuilder.join, then checked on disk one by one.
                        if (new File(EventNameBuilder.join(listPath, str)).isDirectory()) {
                            JsonUtils.putBoolean(jsonBundle13, "is_folder", true);
                        } else {
                            JsonUtils.putBoolean(jsonBundle13, "is_folder", false);
                        }
                        jsonArrayHolder2.add(jsonBundle13);
                    }
                    // Entries keep the order File.list() returned them in, which is not sorted.
                    JsonUtils.putBoolean(jsonBundle12, "success", true);
                    JsonUtils.putArray(jsonBundle12, "entries", jsonArrayHolder2);
                    messageReply4.createReply(jsonBundle12).send();
                }
                FileManager.complete(fileTaskHolder3.fileManager);
                return;
            case 22:
                // Kind 22 reads filepath into the reply's data field.
                FileTaskHolder fileTaskHolder4 = (FileTaskHolder) this.target;
                MessageReply messageReply5 = (MessageReply) this.argument;
                JsonBundle jsonBundle14 = messageReply5.data;
                String readPath = jsonBundle14.getString("filepath");
                String readEncoding = jsonBundle14.getString("encoding");
                // A missing encoding counts as not UTF-8 here, because null is checked before
                // equals.
                boolean readUtf8 = readEncoding != null && readEncoding.equals("utf8");
                LifecycleScopes.getController().getStorage().prepare();
                JsonBundle jsonBundle15 = new JsonBundle();
                try {
                    StringBuilder contents = FileManager.readFile(readPath, readUtf8);
                    JsonUtils.putBoolean(jsonBundle15, "success", true);
                    JsonUtils.putString(jsonBundle15, "data", contents.toString());
                    messageReply5.createReply(jsonBundle15).send();
                } catch (IOException unused2) {
                    ObjectHashMixer.replyResult(jsonBundle15, "success", false, messageReply5, jsonBundle15);
                }
                FileManager.complete(fileTaskHolder4.fileManager);
                return;
            case 23:
                // Kind 23 renames filepath to new_filepath; the renameTo result, true or false, is
                // sent as success.
                FileTaskHolder fileTaskHolder5 = (FileTaskHolder) this.target;
                MessageReply messageReply6 = (MessageReply) this.argument;
                JsonBundle jsonBundle16 = messageReply6.data;
                String renamePath = jsonBundle16.getString("filepath");
                String newPath = jsonBundle16.getString("new_filepath");
                LifecycleScopes.getController().getStorage().prepare();
                JsonBundle jsonBundle17 = new JsonBundle();
                try {
                    if (new File(renamePath).renameTo(new File(newPath))) {
                        JsonUtils.putBoolean(jsonBundle17, "success", true);
                        messageReply6.createReply(jsonBundle17).send();
                    } else {
                        JsonUtils.putBoolean(jsonBundle17, "success", false);
                        messageReply6.createReply(jsonBundle17).send();
                    }
                } catch (Exception unused3) {
                    ObjectHashMixer.replyResult(jsonBundle17, "success", false, messageReply6, jsonBundle17);
                }
                FileManager.complete(fileTaskHolder5.fileManager);
                return;
            case 24:
                // Kind 24 reports whether filepath exists as result, with success true when the
                // check itself did not throw.
                FileTaskHolder fileTaskHolder6 = (FileTaskHolder) this.target;
                MessageReply messageReply7 = (MessageReply) this.argument;
                String existsPath = messageReply7.data.getString("filepath");
                LifecycleScopes.getController().getStorage().prepare();
                JsonBundle jsonBundle18 = new JsonBundle();
                try {
                    JsonUtils.putBoolean(jsonBundle18, "result", new File(existsPath).exists());
                    JsonUtils.putBoolean(jsonBundle18, "success", true);
                    messageReply7.createReply(jsonBundle18).send();
                } catch (Exception e2) {
                    // On an exception, result is forced to false before the failure reply, so the
                    // reply always carries both fields.
                    JsonUtils.putBoolean(jsonBundle18, "result", false);
                    ObjectHashMixer.replyResult(jsonBundle18, "success", false, messageReply7, jsonBundle18);
                    e2.printStackTrace();
                }
                FileManager.complete(fileTaskHolder6.fileManager);
                return;
            case 25:
                // Kind 25 reads size bytes from sourcePath starting at offset, gunzips them if
                // asked, and either returns them inline or writes them to output_filepath.
                FileTaskHolder fileTaskHolder7 = (FileTaskHolder) this.target;
                MessageReply messageReply8 = (MessageReply) this.argument;
                JsonBundle jsonBundle19 = messageReply8.data;
                String sourcePath = jsonBundle19.getString("filepath");
                LifecycleScopes.getController().getStorage().prepare();
                JsonBundle jsonBundle20 = new JsonBundle();
                try {
                    int offset = jsonBundle19.getInt("offset");
                    int size = jsonBundle19.getInt("size");
                    boolean gunzip = jsonBundle19.getBoolean("gunzip");
                    String outputPath = jsonBundle19.getString("output_filepath");
                    // The limit wraps the raw file stream, so offset and size count bytes in the
                    // file on disk, not bytes after decompression.
                    InputStream limitedInputStream = new LimitedInputStream(new FileInputStream(sourcePath), offset, size);
                    if (gunzip) {
                        // The gzip stream sits on top of the limited stream and uses a 1024-byte
                        // input buffer.
                        limitedInputStream = new GZIPInputStream(limitedInputStream, 1024);
                    }
                    // An empty output path means the bytes come back inline in the reply instead
                    // of being written to a file.
                    if (outputPath.equals("")) {
                        // available() only sets the builder's starting capacity; the loop below
                        // reads until end of stream no matter what it returned.
                        StringBuilder sb2 = new StringBuilder(limitedInputStream.available());
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int count = limitedInputStream.read(buffer, 0, 1024);
                            if (count >= 0) {
                                // ISO-8859-1 maps each byte to exactly one char, so the text keeps
                                // the raw bytes and its length equals the byte count: 3000 bytes
                                // read give size 3000.
                                sb2.append(new String(buffer, 0, count, "ISO-8859-1"));
                            } else {
                                JsonUtils.putInt(sb2.length(), jsonBundle20, "size");
                                JsonUtils.putString(jsonBundle20, "data", sb2.toString());
                                break;
                            }
                        }
                    } else {
                        FileOutputStream fileOutputStream = new FileOutputStream(outputPath);
                        byte[] buffer2 = new byte[1024];
                        // total adds up the bytes actually returned by each read, which can be
                        // fewer than 1024, so size is the exact number written.
                        int total = 0;
                        while (true) {
                            int read = limitedInputStream.read(buffer2, 0, 1024);
                            if (read < 0) {
                                break;
                            }
                            fileOutputStream.write(buffer2, 0, read);
                            total += read;
                        }
                        fileOutputStream.close();
                        JsonUtils.putInt(total, jsonBundle20, "size");
                    }
                    limitedInputStream.close();
                    JsonUtils.putBoolean(jsonBundle20, "success", true);
                    messageReply8.createReply(jsonBundle20).send();
                } catch (IOException unused4) {
                    ObjectHashMixer.replyResult(jsonBundle20, "success", false, messageReply8, jsonBundle20);
                } catch (OutOfMemoryError unused5) {
                    TemplateScreenParams template2 = new TemplateScreenParams(0);
                    template2.appendString("Out of memory error - disabling AdColony.");
                    template2.flushLog(LoadState.ERROR);
                    LifecycleScopes.getController().disable();
                    ObjectHashMixer.replyResult(jsonBundle20, "success", false, messageReply8, jsonBundle20);
                }
                FileManager.complete(fileTaskHolder7.fileManager);
                return;
            case 26:
                // Kind 26 unpacks a bundle file into separate files under filepath, names them
                // from bundle_filenames, deletes the bundle, and replies with each file's size.
                FileTaskHolder fileTaskHolder8 = (FileTaskHolder) this.target;
                MessageReply messageReply9 = (MessageReply) this.argument;
                JsonBundle jsonBundle21 = messageReply9.data;
                String unpackPath = jsonBundle21.getString("filepath");
                String bundlePath = jsonBundle21.getString("bundle_path");
                JsonArrayHolder bundleFileNames = JsonUtils.getArray(jsonBundle21, "bundle_filenames");
                LifecycleScopes.getController().getStorage().prepare();
                JsonBundle jsonBundle22 = new JsonBundle();
                unpack: {
                    try {
                        File bundleFile = new File(bundlePath);
                        RandomAccessFile randomAccessFile = new RandomAccessFile(bundleFile, "r");
                        byte[] nameBuffer = new byte[32];
                        // The first int of the header is read and skipped; the second gives the
                        // number of index entries.
                        randomAccessFile.readInt();
                        int fileCount = randomAccessFile.readInt();
                        JsonArrayHolder fileSizes = new JsonArrayHolder(29);
                        byte[] copyBuffer = new byte[1024];
                        // Each pass seeks back to its index entry, because copying the previous
                        // file's data moved the file pointer far past the index.
                        for (int index = 0; index < fileCount; index++) {
                            // index entries are 44 bytes each and follow an 8-byte header
                            randomAccessFile.seek(index * 44 + 8);
                            // An entry is 32 name bytes, one skipped int, then the data offset and
                            // size; the stored name bytes are not used for the output name.
                            randomAccessFile.read(nameBuffer);
                            randomAccessFile.readInt();
                            int entryOffset = randomAccessFile.readInt();
                            int entrySize = randomAccessFile.readInt();
                            // Sizes are recorded in index order, so file_sizes[i] belongs to
                            // bundle_filenames[i].
                            fileSizes.addInt(entrySize);
                            String entryPath;
                            long position;
                            try {
                                // The output path is filepath with the i-th requested name
                                // appended directly, with no separator added.
                                entryPath = unpackPath + ((JSONArray) bundleFileNames.array).get(index);
                                position = entryOffset;
                            } catch (JSONException e3) {
                                TemplateScreenParams template4 = new TemplateScreenParams(0);
                                template4.appendString("Couldn't extract file name at index ");
                                template4.appendInt(index);
                                template4.appendString(" unpacking ad unit bundle at ");
                                template4.appendString(bundlePath);
                                template4.flushLog(LoadState.ERROR);
                                JsonUtils.putBoolean(jsonBundle22, "success", false);
                                messageReply9.createReply(jsonBundle22).send();
                                break unpack;
                            }
                            randomAccessFile.seek(position);
                            FileOutputStream entryStream = new FileOutputStream(entryPath);
                            // Data is copied as full 1024-byte chunks plus one final partial
                            // chunk: a size of 2500 gives 2 full chunks and a remainder of 452.
                            int fullChunks = entrySize / 1024;
                            int remainder = entrySize % 1024;
                            for (int chunk = 0; chunk < fullChunks; chunk++) {
                                randomAccessFile.read(copyBuffer, 0, 1024);
                                entryStream.write(copyBuffer, 0, 1024);
                            }
                            randomAccessFile.read(copyBuffer, 0, remainder);
                            entryStream.write(copyBuffer, 0, remainder);
                            entryStream.close();
                        }
                        randomAccessFile.close();
                        // The bundle is deleted only after every entry has been written out.
                        bundleFile.delete();
                        JsonUtils.putBoolean(jsonBundle22, "success", true);
                        JsonUtils.putArray(jsonBundle22, "file_sizes", fileSizes);
                        messageReply9.createReply(jsonBundle22).send();
                    } catch (IOException unused6) {
                        // An IOException at any step, including opening the bundle, is logged with
                        // the bundle path and answered with failure.
                        ObjectHashMixer.log(((StringBuilder) ObjectHashMixer.messageWith(0, "Failed to find or open ad unit bundle at path: ", bundlePath).builder).toString(), 0, 0, true);
                        ObjectHashMixer.replyResult(jsonBundle22, "success", false, messageReply9, jsonBundle22);
                    } catch (OutOfMemoryError unused7) {
                        TemplateScreenParams template5 = new TemplateScreenParams(0);
                        template5.appendString("Out of memory error - disabling AdColony.");
                        template5.flushLog(LoadState.ERROR);
                        LifecycleScopes.getController().disable();
                        ObjectHashMixer.replyResult(jsonBundle22, "success", false, messageReply9, jsonBundle22);
                    }
                }
                FileManager.complete(fileTaskHolder8.fileManager);
                return;
            case 27:
                // Kind 27 creates one folder at filepath; the mkdir() result is sent as success,
                // so a path that already exists or lacks a parent gives false.
                FileTaskHolder fileTaskHolder9 = (FileTaskHolder) this.target;
                MessageReply messageReply10 = (MessageReply) this.argument;
                String folderPath = messageReply10.data.getString("filepath");
                LifecycleScopes.getController().getStorage().prepare();
                JsonBundle jsonBundle23 = new JsonBundle();
                try {
                    if (new File(folderPath).mkdir()) {
                        JsonUtils.putBoolean(jsonBundle23, "success", true);
                        messageReply10.createReply(jsonBundle23).send();
                    } else {
                        JsonUtils.putBoolean(jsonBundle23, "success", false);
                        messageReply10.createReply(jsonBundle23).send();
                    }
                } catch (Exception unused8) {
                    ObjectHashMixer.replyResult(jsonBundle23, "success", false, messageReply10, jsonBundle23);
                }
                FileManager.complete(fileTaskHolder9.fileManager);
                return;
            default:
                // Any kind without its own case runs the heartbeat check. pendingCheck is cleared
                // first because this run is that pending check.
                ControllerService controllerService2 = (ControllerService) this.target;
                controllerService2.pendingCheck = null;
                // If nothing is configured the check ends here and is not rescheduled.
                if (LifecycleScopes.isConfigured()) {
                    Controller currentController = LifecycleScopes.getController();
                    HeartbeatInfo heartbeat = (HeartbeatInfo) this.argument;
                    // While time remains, or heartbeats are disabled, there is no timeout: a
                    // paused controller restarts the service, and otherwise the heartbeat task is
                    // posted again after the interval.
                    if (heartbeat.getRemaining() != 0L || !currentController.heartbeatState.enabled) {
                        if (currentController.heartbeatPaused) {
                            controllerService2.restart();
                            return;
                        } else {
                            ThreadUtil.postDelayed((Runnable) controllerService2.heartbeatTask, currentController.heartbeatInterval);
                            return;
                        }
                    }
                    // Reached only when no time remains and heartbeats are enabled. The controller
                    // is told first, then the timeout, interval and last reply are logged.
                    currentController.onHeartbeatTimeout();
                    TemplateScreenParams template3 = new TemplateScreenParams(0);
                    template3.appendString("Controller heartbeat timeout occurred. ");
                    template3.appendString("Timeout set to: " + heartbeat.timeout + " ms. ");
                    template3.appendString("Interval set to: " + currentController.heartbeatInterval + " ms. ");
                    template3.appendString("Heartbeat last reply: ");
                    ControllerReply lastReply = (ControllerReply) controllerService2.lastReply;
                    // With no reply received yet, the log shows the text null in place of the
                    // reply.
                    if (lastReply != null) {
                        ((StringBuilder) template3.builder).append(lastReply.toString());
                    } else {
                        ((StringBuilder) template3.builder).append("null");
                    }
                    String sb3 = ((StringBuilder) template3.builder).toString();
                    LifecycleScopes.getController().getLogger().write(sb3, 0, 0, true);
                    // The service restarts after the timeout has been logged.
                    controllerService2.restart();
                    return;
                }
                return;
        }
    }
}
