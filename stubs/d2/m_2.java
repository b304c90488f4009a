// Bridge: d2.m_2 stands for androidx.compose.ui.layout.ContentScale.Companion; its field hands on to the scale it holds.
package d2;

import androidx.compose.ui.layout.ContentScale;

public final class m_2 {
    private m_2() {}

    /** ContentScale.Crop */
    public static final ContentScale a = ContentScale.Companion.getCrop();
}
