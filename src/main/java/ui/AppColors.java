package ui;

import app.ui.theme.ThemeColors;

/**
 * Colours of the picker's prompts, from the app palette: the light primary tint behind the permission
 * prompt and the dark gray of its texts.
 */
public abstract class AppColors {
    public static final long primaryTint = ThemeColors.primaryLight;
    public static final long textColor = ThemeColors.gray900;
}
