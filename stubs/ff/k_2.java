// Bridge: ff.k_2 stands for com.google.firebase.FirebaseException (constructed with a message).
package ff;

import com.google.firebase.FirebaseException;

public class k_2 extends FirebaseException {
    public k_2(String message) {
        super(message);
    }
}
