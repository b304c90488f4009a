// Bridge: androidx.fragment.app.i1_2 stands for androidx.fragment.app.FragmentResultListener; g(result, requestKey) is its onFragmentResult.
package androidx.fragment.app;

import android.os.Bundle;

public interface i1_2 extends FragmentResultListener {
    void g(Bundle result, String requestKey);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        g(result, requestKey);
    }
}
