// Stand-in: ke.g_2 stands for the UMP SDK's ConsentRequestParameters built from its Builder (no registry serves UMP); it is the stand-in ConsentRequestParameters.
package ke;

import com.google.android.ump.ConsentRequestParameters;

public final class g_2 extends ConsentRequestParameters {
    public g_2(ConsentRequestParameters.Builder builder) {
        super(builder);
    }
}
