// Bridge: ee.d_2 stands for com.google.android.material.tabs.TabLayout.OnTabSelectedListener; c is onTabSelected (the tab handed on as ee.f_2), a and b are onTabReselected and onTabUnselected.
package ee;

import com.google.android.material.tabs.TabLayout;

public interface d_2 extends TabLayout.OnTabSelectedListener {
    void a();

    void b();

    void c(f_2 tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        c(new f_2(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        b();
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
        a();
    }
}
