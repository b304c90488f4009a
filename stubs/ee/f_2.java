// Bridge: ee.f_2 stands for com.google.android.material.tabs.TabLayout.Tab as ee.j_2 reads it: d is its position, b its text.
package ee;

import com.google.android.material.tabs.TabLayout;

public final class f_2 {
    public final int d;
    public final CharSequence b;

    public f_2(TabLayout.Tab tab) {
        this.d = tab.getPosition();
        this.b = tab.getText();
    }
}
