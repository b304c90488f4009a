// Stand-in: n9.b_2 stands for Play Billing's ProductDetails.PricingPhases (no registry serves Play Billing); a holds the offer's pricing phases.
package n9;

import java.util.List;

public final class b_2 {
    public final List a;

    public b_2(List a) {
        this.a = a;
    }
}
