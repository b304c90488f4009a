// View binding of res/layout/activity_setting.xml under the name k0.SwitchingCollector uses; the same views as viewbinding.ActivitySettingBinding.
package databinding;

import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import viewbinding.ActivitySettingBinding;

public final class SettingBinding extends ActivitySettingBinding {
  private SettingBinding(@NonNull ActivitySettingBinding binding) {
    super(binding);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return new SettingBinding(ActivitySettingBinding.inflate(inflater));
  }
}
