/*
 * Creates two static keys once, at class initialization. enabledKey is paired with TITLE toolbar
 * content and disabledKey with ICON, each with its own fixed integer and false.
 */
package app.erase.state;

public abstract class EraseToggleKeys {

    public static final d1.b_2 enabledKey;

    public static final d1.b_2 disabledKey;

    static {
        SettingToolbarContent titleContent = SettingToolbarContent.TITLE;
        // Read only for its class-initialization side effect.
        Object composeSupport = d1.c_2.a;
        enabledKey = new d1.b_2(-1456378246, titleContent, false);
        SettingToolbarContent iconContent = SettingToolbarContent.ICON;
        disabledKey = new d1.b_2(-129274151, iconContent, false);
    }
}
