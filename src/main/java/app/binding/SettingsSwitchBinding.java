/*
 * Binds an editor settings row with a done button, a reset button, an on/off switch, a title and
 * an indicator, and also serves as a general seven-slot holder for other callers. bind resolves
 * the five children of an existing root by ID, then passes them with the root to the typed
 * constructor. The other two constructors just store what they get under different parameter
 * orders. container is typed Object because the first constructor accepts any object for it.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ViewLookup;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ixvelio.app.remove.R;

import ui.ScreenBinding;

public final class SettingsSwitchBinding implements ScreenBinding {
    public final Object container;
    public final View doneButton;
    public final View indicatorView;
    public final View resetButton;
    public final View root;
    public final View switchOnOff;
    public final View titleView;

    /**
     * Arguments map by name, except that switchOffItem goes into switchOnOff and extra into
     * container.
     */
    public SettingsSwitchBinding(View indicatorView, View rootView, View titleView, View resetButton, View switchOffItem, View doneButton, Object extra) {
        root = rootView;
        this.indicatorView = indicatorView;
        this.titleView = titleView;
        this.resetButton = resetButton;
        this.switchOnOff = switchOffItem;
        this.doneButton = doneButton;
        this.container = extra;
    }

    public SettingsSwitchBinding(LinearLayout settingsRoot, View settingsRedDot, ImageView settingsTitleLayer, View smartPortraitCustomText, ViewGroup smartPortraitBgLayerContainer, View smartPortraitBoxContainer, View settingsContainer) {
        root = settingsRoot;
        indicatorView = settingsRedDot;
        titleView = settingsTitleLayer;
        resetButton = smartPortraitCustomText;
        switchOnOff = smartPortraitBgLayerContainer;
        doneButton = smartPortraitBoxContainer;
        container = settingsContainer;
    }

    /**
     * The btnDone argument is stored in titleView and the title argument in doneButton. After
     * bind, the done button is read from titleView and the title from doneButton.
     */
    public SettingsSwitchBinding(ConstraintLayout root, TextView btnDone, ImageView btnReset, SwitchMaterial switchOnOff, TextView title, View viewIndicator, ConstraintLayout container) {
        this.root = root;
        this.titleView = btnDone;
        this.resetButton = btnReset;
        this.switchOnOff = switchOnOff;
        this.doneButton = title;
        this.indicatorView = viewIndicator;
        this.container = container;
    }

    public static SettingsSwitchBinding bind(View editorSettingsSwitchRoot) {
        // id is set to each child's ID just before its lookup, so when a lookup returns null and
        // control falls through the nested ifs, the message names that child. For example, a
        // missing switch leaves id at R.id.switch_on_off.
        int id = R.id.btn_done;
        TextView btnDone = (TextView) ViewLookup.findChildViewById(R.id.btn_done, editorSettingsSwitchRoot);
        if (btnDone != null) {
            id = R.id.btn_reset;
            ImageView btnReset = (ImageView) ViewLookup.findChildViewById(R.id.btn_reset, editorSettingsSwitchRoot);
            if (btnReset != null) {
                id = R.id.switch_on_off;
                SwitchMaterial switchOnOff = (SwitchMaterial) ViewLookup.findChildViewById(R.id.switch_on_off, editorSettingsSwitchRoot);
                if (switchOnOff != null) {
                    id = com.inmobi.ads.R.id.title;
                    TextView title = (TextView) ViewLookup.findChildViewById(com.inmobi.ads.R.id.title, editorSettingsSwitchRoot);
                    if (title != null) {
                        id = R.id.view_indicator;
                        View viewIndicator = ViewLookup.findChildViewById(R.id.view_indicator, editorSettingsSwitchRoot);
                        if (viewIndicator != null) {
                            // The root is cast only after all five children are found. The same
                            // ConstraintLayout is then passed as both root and container.
                            ConstraintLayout root = (ConstraintLayout) editorSettingsSwitchRoot;
                            return new SettingsSwitchBinding(root, btnDone, btnReset, switchOnOff, title, viewIndicator, root);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(editorSettingsSwitchRoot.getResources().getResourceName(id)));
    }
}
