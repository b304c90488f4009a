/*
 * Static helpers for several screens, sharing no state except static caches filled on first use
 * and reused after: the back-arrow icon, and the reflected ActionBar method and Dialog field with
 * their resolved flags. Two helpers turn a period string parsed by Period.g into display text: a
 * relative duration, or a price per month. One re-creates key-event dispatch by hand below API 28.
 * The rest clamp a colour-picker touch point, post fragment results and read an activity animation
 * resource.
 */
package app.bridge;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.icu.text.RelativeDateTimeFormatter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.core.view.UnhandledKeyEvents;
import androidx.fragment.app.Fragment;

import gk.Intrinsics;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

import jm.IntOffsetMath;

import app.melvovan.canvas.SolidColorBrush;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.colorpicker.ColorPickerView;

import u1.HorizontalLineTo;
import androidx.compose.ui.graphics.vector.ImageVector;
import u1.ImageVectorBuilder;
import u1.PathBuilder;
import u1.PathNodes;
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo;
import u1.VectorDefaults;

import app.view2.KeyEventDelegate;
import app.melvovan.canvas.Color2;
import app.ui.state.UiStateProvider;
import ev.AppLogger;
import bq.Period;
import bq.PeriodField;

public abstract class FragmentResultSender implements UiStateProvider {
    public static ImageVector arrowBackIcon;
    /**
     * Set after the first lookup whether or not onMenuKeyEvent was found, so a missing method is
     * never looked up again and menuKeyEventMethod stays null.
     */
    public static boolean menuKeyEventMethodResolved;
    public static Method menuKeyEventMethod;
    /**
     * Same once-only rule for the Dialog mOnKeyListener field; after a failed lookup the dialog's
     * own key listener is skipped.
     */
    public static boolean keyListenerFieldResolved;
    public static Field keyListenerField;

    /**
     * The checks go in order through f(), e(), the PeriodField.e value and the PeriodField.f
     * value, and the first positive one decides, so only one unit is shown. A count above one
     * gives the number, a space and the matching cw_ string; a count of exactly one gives ICU's
     * plain phrase for the unit, lowercased with Locale.ROOT. Any exception is logged and yields
     * "".
     */
    public static String formatRelativeDuration(Resources resources, String periodText) {
        try {
            RelativeDateTimeFormatter relativeDateTimeFormatter = RelativeDateTimeFormatter.getInstance();
            Period period = Period.g(periodText);
            PeriodField periodField = period.field;
            if (period.f() > 0) {
                return period.f() > 1 ? period.f() + " " + resources.getString(R.string.cw_years) : relativeDateTimeFormatter.format(RelativeDateTimeFormatter.Direction.PLAIN, RelativeDateTimeFormatter.AbsoluteUnit.YEAR).toLowerCase(Locale.ROOT);
            }
            if (period.e() > 0) {
                return period.e() > 1 ? period.e() + " " + resources.getString(R.string.cw_months) : relativeDateTimeFormatter.format(RelativeDateTimeFormatter.Direction.PLAIN, RelativeDateTimeFormatter.AbsoluteUnit.MONTH).toLowerCase(Locale.ROOT);
            }
            if (periodField.a(period, PeriodField.e) > 0) {
                return periodField.a(period, PeriodField.e) > 1 ? periodField.a(period, PeriodField.e) + " " + resources.getString(R.string.cw_weeks) : relativeDateTimeFormatter.format(RelativeDateTimeFormatter.Direction.PLAIN, RelativeDateTimeFormatter.AbsoluteUnit.WEEK).toLowerCase(Locale.ROOT);
            }
            // Reached when no earlier value is positive, so a day value of 0 or below also gives
            // the plain DAY phrase rather than a count.
            return periodField.a(period, PeriodField.f) > 1 ? periodField.a(period, PeriodField.f) + " " + resources.getString(R.string.cw_days) : relativeDateTimeFormatter.format(RelativeDateTimeFormatter.Direction.PLAIN, RelativeDateTimeFormatter.AbsoluteUnit.DAY).toLowerCase(Locale.ROOT);
        } catch (Exception exception) {
            AppLogger.a.f(exception);
            return "";
        }
    }

    /**
     * A positive f() counts as twelve months per unit; otherwise e() is used as is, and anything
     * else, including a period that fails to parse, counts as 0. Both 0 and 1 month return null.
     */
    public static String formatMonthlyPrice(String periodText, long priceMicros, String currencyCode) {
        int months;
        try {
            Period period = Period.g(periodText);
            if (period.f() > 0) {
                months = period.f() * 12;
            } else if (period.e() > 0) {
                months = period.e();
            } else {
                months = 0;
            }
        } catch (Exception ignored) {
            months = 0;
        }
        if (months <= 1) {
            return null;
        }
        try {
            // Long division runs before the float conversion, so leftover micros are dropped:
            // 59,990,000 over 12 months gives 4,999,166, i.e. 4.999166, which the zero-fraction
            // format shows as 5 units.
            float monthlyPrice = ((float) (priceMicros / months)) / 1000000.0f;
            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
            currencyInstance.setMaximumFractionDigits(0);
            // An unknown code makes Currency.getInstance throw; the catch below logs it and
            // returns null.
            currencyInstance.setCurrency(Currency.getInstance(currencyCode));
            return currencyInstance.format(Float.valueOf(monthlyPrice));
        } catch (Exception exception) {
            AppLogger.a.f(exception);
            return null;
        }
    }

    /**
     * From API 28 the delegate handles everything. Below that, the Activity and Dialog branches
     * run the owner's own handler, then the window, then the decor view's unhandled-key pass, then
     * KeyEvent.dispatch with the owner as receiver; the first true result stops the chain. A null
     * delegate gives false.
     */
    public static boolean dispatchKeyEvent(KeyEventDelegate keyEventDelegate, View view, Window.Callback callback, KeyEvent keyEvent) {
        if (keyEventDelegate == null) {
            return false;
        }
        boolean z = true;
        if (Build.VERSION.SDK_INT >= 28) {
            return keyEventDelegate.superDispatchKeyEvent(keyEvent);
        }
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 is KeyEvent.KEYCODE_MENU, so
            // only the menu key on a window with an action bar goes to the ActionBar first.
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                    // Look up the hidden ActionBar menu key handler only once
                    if (!menuKeyEventMethodResolved) {
                        try {
                            menuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException ignored) {
                        }
                        menuKeyEventMethodResolved = true;
                    }
                    Method method = menuKeyEventMethod;
                    if (method != null) {
                        try {
                            Object invoke = method.invoke(actionBar, keyEvent);
                            // Only a non-null true result consumes the key; false, null or a
                            // reflection failure falls through to the window.
                            if (!(invoke == null || !((Boolean) invoke).booleanValue())) {
                                return true;
                            }
                        } catch (IllegalAccessException | InvocationTargetException ignored) {
                        }
                    }
                }
            }
            if (window.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            View decorView = window.getDecorView();
            if (UnhandledKeyEvents.dispatchUnhandledKeyEventBeforeCallback(decorView, keyEvent)) {
                return true;
            }
            if (!keyEvent.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity)) {
                return false;
            }
            return true;
        } else if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            // Look up the dialog's private key listener field only once
            if (!keyListenerFieldResolved) {
                try {
                    // Looked up on Dialog.class itself, so it works for subclasses; setAccessible
                    // is needed before field.get can read the private value.
                    Field declaredField = Dialog.class.getDeclaredField("mOnKeyListener");
                    keyListenerField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException ignored) {
                }
                keyListenerFieldResolved = true;
            }
            Field field = keyListenerField;
            DialogInterface.OnKeyListener onKeyListener = null;
            if (field != null) {
                try {
                    onKeyListener = (DialogInterface.OnKeyListener) field.get(dialog);
                } catch (IllegalAccessException ignored) {
                }
            }
            if (onKeyListener != null) {
                if (onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                    return true;
                }
            }
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            View dialogDecorView = dialogWindow.getDecorView();
            if (UnhandledKeyEvents.dispatchUnhandledKeyEventBeforeCallback(dialogDecorView, keyEvent)) {
                return true;
            }
            if (!keyEvent.dispatch(dialog, dialogDecorView != null ? dialogDecorView.getKeyDispatcherState() : null, dialog)) {
                return false;
            }
            return true;
        } else {
            // When a view is given, its unhandled-key pass runs first and a true result consumes
            // the key; otherwise the delegate's result is returned.
            if (view == null || !UnhandledKeyEvents.dispatchUnhandledKeyEventBeforeCallback(view, keyEvent)) {
                if (!keyEventDelegate.superDispatchKeyEvent(keyEvent)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final WorkGenerationalId toWorkGenerationalId(PersistRatioState persistRatioState) {
        Intrinsics.y(persistRatioState, "<this>");
        return new WorkGenerationalId(persistRatioState.a, persistRatioState.t);
    }

    /**
     * The icon is built only on the first call and cached, so later calls return the same
     * instance, filled with a black SolidColorBrush.
     */
    public static final ImageVector getArrowBackIcon() {
        ImageVector imageVector = arrowBackIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int vectorDefault = VectorDefaults.a;
        SolidColorBrush solidColorBrush = new SolidColorBrush(Color2.Black);
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.f(19.0f, 11.0f);
        // arrayList refers to pathBuilder.a itself, so the nodes added straight to it are part of
        // the list later passed to ImageVectorBuilder.a.
        ArrayList arrayList = pathBuilder.a;
        arrayList.add(new HorizontalLineTo(7.83f));
        pathBuilder.e(4.88f, -4.88f);
        pathBuilder.c(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f);
        pathBuilder.c(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathBuilder.e(-6.59f, 6.59f);
        pathBuilder.c(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder.e(6.59f, 6.59f);
        pathBuilder.c(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        pathBuilder.c(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        pathBuilder.d(7.83f, 13.0f);
        arrayList.add(new HorizontalLineTo(19.0f));
        pathBuilder.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        arrayList.add(new RelativeReflectiveCurveTo(-0.45f, -1.0f, -1.0f, -1.0f));
        arrayList.add(PathNodes.Close);
        ImageVectorBuilder.a(imageVectorBuilder, arrayList, solidColorBrush);
        ImageVector builtIcon = imageVectorBuilder.b();
        arrowBackIcon = builtIcon;
        return builtIcon;
    }

    /**
     * The point's offset from the view centre (half of getWidth and getHeight) is scaled down to
     * the radius from IntOffsetMath.l when it lies outside. With a 200 by 200 view and a radius of
     * 100, the point (300, 100) is 200 away, so it is scaled by 0.5 to (200, 100). The result is
     * truncated to int.
     */
    public static Point clampPointToRadius(ColorPickerView colorPickerView, Point point) {
        Intrinsics.y(colorPickerView, "colorPickerView");
        Point center = new Point(colorPickerView.getMeasuredWidth() / 2, colorPickerView.getMeasuredHeight() / 2);
        float width = ((float) colorPickerView.getWidth()) * 0.5f;
        float height = ((float) colorPickerView.getHeight()) * 0.5f;
        float dx = ((float) point.x) - width;
        float dy = ((float) point.y) - height;
        float radius = IntOffsetMath.l(width, height);
        double sqrt = Math.sqrt((double) ((dx * dx) + (dy * dy)));
        if (sqrt > ((double) radius)) {
            float scale = (float) (((double) radius) / sqrt);
            dx *= scale;
            dy *= scale;
        }
        return new Point((int) (dx + width), (int) (dy + height));
    }

    /**
     * The bundle goes to the parent FragmentManager under key str, reaching any listener set for
     * that key; getParentFragmentManager throws if the fragment is not attached.
     */
    public static final void sendFragmentResult(Bundle bundle, String str, Fragment fragment) {
        Intrinsics.y(fragment, "<this>");
        fragment.getParentFragmentManager().setFragmentResult(str, bundle);
    }

    /** The same as sendFragmentResult, under the name most callers use. */
    public static final void sendResult(Bundle bundle, String str, Fragment fragment) {
        sendFragmentResult(bundle, str, fragment);
    }

    /**
     * Returns the resource id of attribute i in the platform Animation_Activity style, or -1 when
     * the style lacks it; the id is read before recycle, since a recycled TypedArray must not be
     * used.
     */
    public static int resolveActivityAnimation(int i, Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{i});
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        obtainStyledAttributes.recycle();
        return resourceId;
    }
}
