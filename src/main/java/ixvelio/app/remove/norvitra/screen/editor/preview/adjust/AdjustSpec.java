/*
 * Holds one adjust slider's settings: the filter descriptor, the range and the current value,
 * while AdjusterHolder picks the adjuster from the filter.
 */
package ixvelio.app.remove.norvitra.screen.editor.preview.adjust;

import nl.d_2;

public final class AdjustSpec extends AdjusterHolder {

     // Bits 8, 16 and 32 of extras select the default min, max and initial value
     public  AdjustSpec(String label, d_2 filter, FilterType descriptor, float minValue, float maxValue, float initValue, int extras){
         super(filter);
         this.descriptor = descriptor;
         this.minValue = (extras & 8) != 0 ? -100.0f   : minValue;
         this.maxValue = (extras & 16) != 0 ? 100.0f    : maxValue;
         // The origin is always 0; with extras 56, the spec spans -100 to 100 and starts at 0,
         // whatever values were passed in.
         this.originValue = 0.0f;
         this.value = (extras & 32) != 0 ? 0.0f : initValue;
     }

    public final FilterType descriptor;
    public final float minValue;
    public final float maxValue;
    public final float originValue;
    public float value;
}
