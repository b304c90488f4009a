/*
 * Keeps a panel's root view, its NestedScrollView and a nested SettingsSwitchBinding, so the inner
 * widgets are reached through content's own fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import ixvelio.app.remove.melvovan.customview.LayerActionItemView;
import ui.ScreenBinding;

public final class LayerPanelBinding implements ScreenBinding {
    /**
     * Another binding rather than a view; it is passed in already built and stored as given.
     */
    public final SettingsSwitchBinding content;
    public final View root;
    public final NestedScrollView scrollView;

    public LayerPanelBinding(@NonNull View view, @NonNull NestedScrollView nestedScrollView, @NonNull LayerActionItemView layerActionItemView, @NonNull LayerActionItemView layerActionItemView2, @NonNull LayerActionItemView layerActionItemView3, @NonNull SettingsSwitchBinding settingsSwitchBinding) {
        this.root = view;
        this.scrollView = nestedScrollView;
        this.content = settingsSwitchBinding;
    }
}
