/*
 * Keeps one UnitCache per unit id in a process-wide singleton and routes feedback-button work to
 * it. The setters and getCache create an entry on first use. configureCache converts dimensions
 * before storing them, attachView places the entry's FeedBackButton into a parent view, and
 * reportCampaign sends a feedback report built from an entry's campaign and ids. An empty or null
 * id passed to findCache, getCache or release is replaced by the application id from
 * SdkController. After release removes an entry, the next getCache call builds a fresh one. Views
 * and dialogs find their host activity through findActivity, which weighs candidates from
 * SdkController and the caller.
 */
package com.mbridge.msdk.foundation.cache;

import textutil.EventNameBuilder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import helper.ViewUtils;

import com.mbridge.msdk.core.SdkBridge;
import com.mbridge.msdk.core.SdkFactory;
import com.mbridge.msdk.foundation.cache.unit.UnitCache;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.report.ReportUtils;
import com.mbridge.msdk.foundation.tools.LogUtils;
import com.mbridge.msdk.foundation.tools.DensityUtils;
import com.mbridge.msdk.widget.FeedBackButton;
import com.mbridge.msdk.widget.dialog.MBFeedBackDialog;

import java.lang.ref.Reference;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

public final class UnitCacheManager {
    /**
     * Volatile so a write from one thread is seen by other threads; release sets it to false after
     * removing an entry.
     */
    public static volatile boolean pendingReset = false;

    /**
     * Read only when the singleton builds defaultLayoutParams, so changing these static fields
     * later does not resize the shared default params.
     */
    public static int layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public static int layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * Concurrent map so lookups and inserts from different threads do not corrupt it; keys are
     * plain unit ids or the suffixed ids that reportCampaign probes.
     */
    private final ConcurrentHashMap<String, UnitCache> unitCaches = new ConcurrentHashMap<>();
    /**
     * One shared instance that attachView uses whenever the caller passes no layout params; every
     * such call resets its margins to 10 dp, so all units attached this way share the same object.
     */
    private final RelativeLayout.LayoutParams defaultLayoutParams = new RelativeLayout.LayoutParams(layoutWidth, layoutHeight);

    /**
     * Written by initController, which attachView calls before doing any work.
     */
    private SdkBridge sdkBridge;

    public static UnitCacheManager getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first initialized, on the first get
     * call, and JVM class initialization guarantees it is created only once even under concurrent
     * calls.
     */
    public static final class SingletonHolder {
        private static final UnitCacheManager INSTANCE = new UnitCacheManager();

        public static UnitCacheManager get() {
            return INSTANCE;
        }
    }

    private UnitCacheManager() {
    }

    /**
     * Looks up without creating, and returns null when no entry exists, unlike getCache; get can
     * still yield null if release removes the entry right after containsKey.
     */
    private UnitCache findCache(String unitId) {
        if (TextUtils.isEmpty(unitId)) {
            unitId = SdkController.getInstance().getAppId();
        }

        if (unitCaches.containsKey(unitId)) {
            return unitCaches.get(unitId);
        }

        return null;
    }

    public final UnitCache getCache(String unitId) {
        if (TextUtils.isEmpty(unitId)) {
            unitId = SdkController.getInstance().getAppId();
        }

        UnitCache unitCache;
        if (!unitCaches.containsKey(unitId)) {
            unitCache = new UnitCache(unitId);
            unitCaches.put(unitId, unitCache);
        } else {
            unitCache = unitCaches.get(unitId);
        }

        // The entry can disappear between containsKey and get if release runs concurrently, so a
        // null result is replaced by a new entry instead of being returned.
        if (unitCache == null) {
            unitCache = new UnitCache(unitId);
            unitCaches.put(unitId, unitCache);
        }

        return unitCache;
    }

    public final void setStatus(String unitId, int status) {
        getCache(unitId).setStatus(status);
    }

    /**
     * UnitCache.configure receives f, f2, i, i2 and i3 first, in that order, each converted from
     * dp to px with the application context; f3, str, str2, f4 and the border array pass through
     * unchanged.
     */
    public final void configureCache(String unitId, int i, int i2, int i3, float f, float f2, float f3,
            String str, String str2, float f4, JSONArray arrayBorder) {
        UnitCache unitCache = getCache(unitId);
        final Context context = SdkController.getInstance().getApplicationContext();
        unitCache.configure(
                DensityUtils.dpToPx(context, f),
                DensityUtils.dpToPx(context, f2),
                DensityUtils.dpToPx(context, i),
                DensityUtils.dpToPx(context, i2),
                DensityUtils.dpToPx(context, i3),
                f3, str, str2, f4, arrayBorder
        );
    }

    /**
     * Probes the suffixes _1 to _4 in order and stops at the first hit, so if the _2 and _3
     * lookups would both succeed, the _2 entry is used. Only when all four miss does it fall back
     * to getCache on the plain id, which creates that entry if needed.
     */
    public final void reportCampaign(String unitId, int action, int duration, String unitIdOrUrl, String reason) {
        // Suffixed entries are checked first; a hit has its status reset.
        UnitCache unitCache = findCache(EventNameBuilder.build(unitId, "_1"));
        if (unitCache == null) {
            unitCache = findCache(EventNameBuilder.build(unitId, "_2"));
            if (unitCache == null) {
                unitCache = findCache(EventNameBuilder.build(unitId, "_3"));
                if (unitCache == null) {
                    unitCache = findCache(EventNameBuilder.build(unitId, "_4"));
                    if (unitCache == null) {
                        unitCache = getCache(unitId);
                    } else {
                        unitCache.setStatus(0);
                    }
                } else {
                    unitCache.setStatus(0);
                }
            } else {
                unitCache.setStatus(0);
            }
        }

        if (unitCache != null) {
            CampaignEx campaign = unitCache.getCampaign();
            // A missing campaign gives an empty campaign unit id and ad type 0, and a null or
            // empty unitIdOrUrl is sent as an empty string; request and session ids come from the
            // entry as stored.
            ReportUtils.reportFeedback(
                    campaign,
                    campaign != null ? campaign.getCampaignUnitId() : "",
                    unitCache.getRequestId(),
                    unitCache.getSessionId(),
                    TextUtils.isEmpty(unitIdOrUrl) ? "" : unitIdOrUrl,
                    action,
                    campaign != null ? campaign.getAdType() : 0,
                    duration,
                    reason);
        }
    }

    /**
     * Does nothing unless a FeedBackButton is already stored for the unit. On View.VISIBLE it
     * re-attaches the button with null parent and params, which attachView would resolve to the
     * activity's content view and the shared default params.
     */
    public final void setVisibility(String unitId, int visibility, ViewGroup parent) {
        UnitCache unitCache = getCache(unitId);
        if (unitCache.getFeedBackButton() != null) {
            unitCache.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                final Context context = SdkController.getInstance().getApplicationContext();
                attachView(unitId, context, parent, null, null);
            }
        }
    }

    /**
     * The new listener is installed before loading so that load events reach this callback;
     * loadType 1 selects loadAlternate and any other value selects load.
     */
    public final void startLoading(String unitId, int loadType, CacheCallback callback) {
        UnitCache unitCache = getCache(unitId);
        unitCache.setListener(new UnitCache.UnitCacheListener(unitId, callback));
        if (loadType == 1) {
            unitCache.loadAlternate();
        } else {
            unitCache.load();
        }
    }

    public final void attachView(String unitId, Context context, ViewGroup parent,
            ViewGroup.LayoutParams layoutParams, CacheCallback callback) {

        if (!initController()) {
            return;
        }

        UnitCache unitCache = getCache(unitId);
        // A null callback leaves the entry's existing listener in place.
        if (callback != null) {
            unitCache.setListener(new UnitCache.UnitCacheListener(unitId, callback));
        }

        final View view = unitCache.getFeedBackButton();
        if (view != null) {
            if (layoutParams == null) {
                int dp10 = ViewUtils.dpToPx(10.0F);
                defaultLayoutParams.setMargins(dp10, dp10, dp10, dp10);
                layoutParams = defaultLayoutParams;
            }

            // A View can have only one parent, and addView throws if the child already has one, so
            // the button is first detached from wherever it sits.
            ViewGroup viewParent = (ViewGroup) view.getParent();
            if (viewParent != null) {
                viewParent.removeView(view);
            }

            Activity activity = findActivity(context);
            // An explicit parent takes precedence; otherwise the activity's android.R.id.content
            // view is used, and with neither an activity nor a parent nothing is attached.
            if (activity != null && parent == null) {
                parent = (ViewGroup) activity.findViewById(android.R.id.content);
            }
            if (parent != null) {
                parent.removeView(view);
                parent.addView(view, layoutParams);
            }
        }
    }

    /**
     * A null callback is ignored and the previous listener is kept, but the entry is still created
     * if it is missing.
     */
    public final void setListener(String unitId, CacheCallback callback) {
        UnitCache unitCache = getCache(unitId);
        if (callback != null) {
            unitCache.setListener(new UnitCache.UnitCacheListener(unitId, callback));
        }
    }

    public final void setCampaign(String unitId, CampaignEx campaign) {
        UnitCache unitCache = getCache(unitId);
        unitCache.setCampaign(campaign);
    }

    public final void setFeedBackButton(String unitId, FeedBackButton feedBackButton) {
        UnitCache unitCache = getCache(unitId);
        unitCache.setFeedBackButton(feedBackButton);
    }

    public final void setContent(String unitId, String content) {
        UnitCache unitCache = getCache(unitId);
        unitCache.setContent(content);
    }

    /**
     * unitId is not used here; the result is true only if this call actually showed the dialog.
     */
    public final boolean showFeedBackDialog(String unitId, Context context, MBFeedBackDialog alertDialog) {
        if (alertDialog == null) {
            LogUtils.debug("", "mbAlertDialog  is null");
            return false;
        }
        return showDialog(context, alertDialog);
    }

    public final FeedBackButton getFeedBackButton(String unitId) {
        UnitCache unitCache = getCache(unitId);
        return unitCache.getFeedBackButton();
    }

    public final void setPriority(String unitId, int priority) {
        UnitCache unitCache = getCache(unitId);
        unitCache.setPriority(priority);
    }

    /**
     * Returns false without showing when no activity is found, when the activity is destroyed or
     * finishing, or when the dialog is already showing; an exception thrown by show is printed and
     * also gives false.
     */
    private boolean showDialog(Context context, MBFeedBackDialog dialog) {
        final Activity activity = findActivity(context);
        if (activity != null && dialog != null) {
            if (activity.isDestroyed()) {
                return false;
            }
            try {
                if (!dialog.isShowing() && !activity.isFinishing()) {
                    dialog.show();
                    return true;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Candidates are taken in rising priority, and each later one replaces the earlier: the SDK's
     * stored context if it is an Activity, then the passed context if it is a non-destroyed
     * Activity, then the referenced activity if it is neither finishing nor destroyed. The chosen
     * one must pass the same finishing and destroyed check, or null is returned. Example: a live
     * passed Activity A and a live referenced activity B give B.
     */
    public final Activity findActivity(Context context) {
        Context cachedContext = SdkController.getInstance().getContext();
        Activity activity = null;
        try {
            if (cachedContext instanceof Activity) {
                activity = (Activity) cachedContext;
            }

            if (context instanceof Activity) {
                Activity contextActivity = (Activity) context;
                if (!contextActivity.isDestroyed()) {
                    activity = contextActivity;
                }
            }

            Reference<?> activityRef = SdkController.getInstance().getActivityReference();
            if (activityRef != null) {
                Activity weakActivity = (Activity) activityRef.get();
                if (weakActivity != null && !weakActivity.isFinishing() && !weakActivity.isDestroyed()) {
                    activity = weakActivity;
                }
            }

            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // On failure the last candidate found is returned unchecked.
            return activity;
        }
        return null;
    }

    // Refreshes the cached setting; always reports false, so attachView does nothing.
    public final boolean initController() {
        sdkBridge = ViewUtils.resolveBridge(SdkFactory.getInstance());
        if (sdkBridge == null) {
            // Falls back to the factory's default bridge when resolution returns null.
            sdkBridge = SdkFactory.getInstance().getDefaultBridge();
        }
        return false;
    }

    /**
     * Releases and removes the entry. An empty or null id is looked up and removed as the app id.
     */
    public final void release(String unitId) {
        try {
            if (TextUtils.isEmpty(unitId)) {
                unitId = SdkController.getInstance().getAppId();
            }
            // If UnitCache.release throws, the catch skips the removal below, so the entry stays
            // in the map and pendingReset keeps its value.
            UnitCache unitCache = findCache(unitId);
            if (unitCache != null) {
                unitCache.release();
            }
            unitCaches.remove(unitId);
            pendingReset = false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
