// Stand-in: qa.n_2 stands for the UMP SDK's ConsentRequestParameters.Builder (no registry serves UMP), built with the
// merged class's kind; b is tagForUnderAgeOfConsent, handed to the builder when the parameters are built.
package qa;

import com.google.android.ump.ConsentRequestParameters;

public final class n_2 extends ConsentRequestParameters.Builder {
    /** The merged class's kind (7 for this builder). */
    public final int a;

    /** tagForUnderAgeOfConsent */
    public boolean b;

    public n_2(int kind) {
        this.a = kind;
    }

    @Override
    public ConsentRequestParameters build() {
        setTagForUnderAgeOfConsent(b);
        return super.build();
    }
}
