/*
 * Builds window layout configurations for dialog-style screens, and also measures the
 * DisplayMetrics those builds need. The int type picks a fixed preset. Each preset asks the
 * wrapped provider for DisplayMetrics, scales screen pixels into maximum sizes, then sets gravity,
 * window flags, window size and three Boolean switches on a LayoutConfig builder. Type 4 instead
 * treats the wrapped provider as a source of an Application and returns freshly measured
 * DisplayMetrics, so a type-4 instance can be the wrapped provider of the other types. Nothing is
 * cached between calls.
 */
package app.di;

import android.app.Application;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import args.FragmentArgsStore;

import builders.LayoutConfigBuilder;

import com.facebook.appevents.l_2;

import inject.Provider;

import layout.LayoutConfig;

public final class DialogConfigProvider implements Provider {
    /**
     * Selects what get() returns: 4 yields DisplayMetrics, and every other value yields a
     * LayoutConfig from buildDialogConfig.
     */
    public final int type;
    public final FragmentArgsStore owner;
    /**
     * Must return DisplayMetrics for every type except 4, where it must return an Application; any
     * other object makes a cast fail with ClassCastException.
     */
    public final Provider provider;

    public DialogConfigProvider(FragmentArgsStore fragmentArgsStore, Provider provider, int i) {
        this.type = i;
        this.owner = fragmentArgsStore;
        this.provider = provider;
    }

    /**
     * Maps type to a preset. Types 0 and 1 build the same configuration, and 5 and any unlisted
     * value share the default branch's settings. Each call reads the display size anew, so a
     * rotation between calls changes the limits.
     */
    public final LayoutConfig buildDialogConfig() {
        switch (this.type) {
            case 0: {
                DisplayMetrics display = (DisplayMetrics) this.provider.get();
                LayoutConfigBuilder builder = LayoutConfig.builder();
                builder.setHeightWeight(0.3F);
                builder.setWidthWeight(0.3F);
                // Caps are pixel limits derived from the screen. With heightPixels 2400, the 0.5F
                // factor gives a maximum height of 1200, and the int cast drops any fraction.
                builder.setMaxHeight((int) (display.heightPixels * 0.5F));
                builder.setMaxWidth((int) (display.widthPixels * 0.9F));
                // 48 is Android's Gravity.TOP, which anchors this preset at the top; the centred
                // presets below use 17, Gravity.CENTER.
                builder.setGravity(48);
                builder.setWindowFlags(65824);
                // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout sizes: full width, with
                // height fitted to content.
                builder.setWindowWidth(-1);
                builder.setWindowHeight(-2);
                // Only presets 0 and 1 turn background, animation and auto-dismiss on; every other
                // branch sets all three to FALSE.
                builder.setBackgroundEnabled(Boolean.TRUE);
                builder.setAnimate(Boolean.TRUE);
                builder.setAutoDismiss(Boolean.TRUE);
                LayoutConfig config = (LayoutConfig) builder.config;
                l_2.g(config);
                return config;
            }
            // Same values as case 0.
            case 1: {
                DisplayMetrics display = (DisplayMetrics) this.provider.get();
                LayoutConfigBuilder builder = LayoutConfig.builder();
                builder.setHeightWeight(0.3F);
                builder.setWidthWeight(0.3F);
                builder.setMaxHeight((int) (display.heightPixels * 0.5F));
                builder.setMaxWidth((int) (display.widthPixels * 0.9F));
                builder.setGravity(48);
                builder.setWindowFlags(65824);
                builder.setWindowWidth(-1);
                builder.setWindowHeight(-2);
                builder.setBackgroundEnabled(Boolean.TRUE);
                builder.setAnimate(Boolean.TRUE);
                builder.setAutoDismiss(Boolean.TRUE);
                LayoutConfig config = (LayoutConfig) builder.config;
                l_2.g(config);
                return config;
            }
            // Centred preset that may take the full screen width but at most 80% of its height,
            // computed in double. For example, heightPixels 2000 gives a cap of 1600.
            case 2: {
                DisplayMetrics display = (DisplayMetrics) this.provider.get();
                LayoutConfigBuilder builder = LayoutConfig.builder();
                builder.setMaxHeight((int) (display.heightPixels * 0.8d));
                builder.setMaxWidth(display.widthPixels);
                builder.setHeightWeight(1.0F);
                builder.setWidthWeight(0.5F);
                builder.setGravity(17);
                builder.setWindowFlags(327970);
                builder.setWindowWidth(-2);
                builder.setWindowHeight(-2);
                builder.setBackgroundEnabled(Boolean.FALSE);
                builder.setAnimate(Boolean.FALSE);
                builder.setAutoDismiss(Boolean.FALSE);
                LayoutConfig config = (LayoutConfig) builder.config;
                l_2.g(config);
                return config;
            }
            // Differs from case 2 in its width cap of 0.7F of the screen and its weights, 0.6 for
            // height and 1.0 for width.
            case 3: {
                DisplayMetrics display = (DisplayMetrics) this.provider.get();
                LayoutConfigBuilder builder = LayoutConfig.builder();
                builder.setMaxHeight((int) (display.heightPixels * 0.8d));
                builder.setMaxWidth((int) (display.widthPixels * 0.7F));
                builder.setHeightWeight(0.6F);
                builder.setWidthWeight(1.0F);
                builder.setGravity(17);
                builder.setWindowFlags(327970);
                builder.setWindowWidth(-2);
                builder.setWindowHeight(-2);
                builder.setBackgroundEnabled(Boolean.FALSE);
                builder.setAnimate(Boolean.FALSE);
                builder.setAutoDismiss(Boolean.FALSE);
                LayoutConfig config = (LayoutConfig) builder.config;
                l_2.g(config);
                return config;
            }
            // Identical to the default branch: both caps at 90% of the screen, 0.8 weights and a
            // wrap-content window.
            case 5: {
                DisplayMetrics display = (DisplayMetrics) this.provider.get();
                LayoutConfigBuilder builder = LayoutConfig.builder();
                builder.setMaxHeight((int) (display.heightPixels * 0.9F));
                builder.setMaxWidth((int) (display.widthPixels * 0.9F));
                builder.setWidthWeight(0.8F);
                builder.setHeightWeight(0.8F);
                builder.setGravity(17);
                builder.setWindowFlags(327938);
                builder.setWindowWidth(-2);
                builder.setWindowHeight(-2);
                builder.setBackgroundEnabled(Boolean.FALSE);
                builder.setAnimate(Boolean.FALSE);
                builder.setAutoDismiss(Boolean.FALSE);
                LayoutConfig config = (LayoutConfig) builder.config;
                l_2.g(config);
                return config;
            }
            // Like case 2, but with a different flag value, a 0.4 width weight and a window
            // matching the parent in both directions.
            case 6: {
                DisplayMetrics display = (DisplayMetrics) this.provider.get();
                LayoutConfigBuilder builder = LayoutConfig.builder();
                builder.setMaxHeight((int) (display.heightPixels * 0.8d));
                builder.setMaxWidth(display.widthPixels);
                builder.setHeightWeight(1.0F);
                builder.setWidthWeight(0.4F);
                builder.setGravity(17);
                builder.setWindowFlags(327938);
                builder.setWindowWidth(-1);
                builder.setWindowHeight(-1);
                builder.setBackgroundEnabled(Boolean.FALSE);
                builder.setAnimate(Boolean.FALSE);
                builder.setAutoDismiss(Boolean.FALSE);
                LayoutConfig config = (LayoutConfig) builder.config;
                l_2.g(config);
                return config;
            }
            // Like case 3, but with a 0.9 width weight, a different flag value, and full window
            // width with content height.
            case 7: {
                DisplayMetrics display = (DisplayMetrics) this.provider.get();
                LayoutConfigBuilder builder = LayoutConfig.builder();
                builder.setMaxHeight((int) (display.heightPixels * 0.8d));
                builder.setMaxWidth((int) (display.widthPixels * 0.7F));
                builder.setHeightWeight(0.6F);
                builder.setWidthWeight(0.9F);
                builder.setGravity(17);
                builder.setWindowFlags(327938);
                builder.setWindowWidth(-1);
                builder.setWindowHeight(-2);
                builder.setBackgroundEnabled(Boolean.FALSE);
                builder.setAnimate(Boolean.FALSE);
                builder.setAutoDismiss(Boolean.FALSE);
                LayoutConfig config = (LayoutConfig) builder.config;
                l_2.g(config);
                return config;
            }
            // Taken by any type outside 0 to 7. Type 4 only lands here if buildDialogConfig is
            // called directly, since get() handles 4 itself.
            default: {
                DisplayMetrics display = (DisplayMetrics) this.provider.get();
                LayoutConfigBuilder builder = LayoutConfig.builder();
                builder.setMaxHeight((int) (display.heightPixels * 0.9F));
                builder.setMaxWidth((int) (display.widthPixels * 0.9F));
                builder.setWidthWeight(0.8F);
                builder.setHeightWeight(0.8F);
                builder.setGravity(17);
                builder.setWindowFlags(327938);
                builder.setWindowWidth(-2);
                builder.setWindowHeight(-2);
                builder.setBackgroundEnabled(Boolean.FALSE);
                builder.setAnimate(Boolean.FALSE);
                builder.setAutoDismiss(Boolean.FALSE);
                LayoutConfig config = (LayoutConfig) builder.config;
                l_2.g(config);
                return config;
            }
        }
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
                return buildDialogConfig();
            case 4:
                Application application = (Application) this.provider.get();
                // A new DisplayMetrics is filled from the default display on each call, reached
                // through the Application's window service, so it reflects the display at that
                // moment.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((WindowManager) application.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
                return displayMetrics;
            default:
                return buildDialogConfig();
        }
    }
}
