/*
 * A RangedValue carrying an id, a GPUImage filter, an icon, a title and a range, built either from
 * explicit bounds or from a bit mask that picks default bounds.
 */
package ixvelio.app.remove.screen.editor.adjustment;

import app.widget.RangedValue;

import kotlin.jvm.internal.Intrinsics;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class RangedAdjustment extends RangedValue {
  public RangedAdjustment(String id, GPUImageFilter filter, int icon, int title, float minValue,
          float maxValue, float defaultValue) {
    super(id, filter, icon, title, minValue, maxValue, defaultValue);
    Intrinsics.checkNotNullParameter(id, "id");
  }

  // Bit 0x10 of the mask selects the default minimum, bit 0x20 the default maximum.
  public RangedAdjustment(String name, GPUImageFilter filter, int icon, int title, float maxValue,
          int defaultsMask) {
    // Mask 0x30 gives the range -100 to 100, mask 0 with maxValue 50 gives 0 to 50, and the
    // default value is 0 either way.
    super(name, filter, icon, title, (defaultsMask & 0x10) != 0 ? -100.0F : 0.0F,
            (defaultsMask & 0x20) != 0 ? 100.0F : maxValue, 0.0F);
  }
}
