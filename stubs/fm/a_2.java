// Bridge: fm.a_2 stands for kotlin.properties.ObservableProperty (a delegate that reports changes to afterChange); it is the real class.
package fm;

import kotlin.properties.ObservableProperty;

public abstract class a_2 extends ObservableProperty<Object> {
    public a_2(Object initialValue) {
        super(initialValue);
    }
}
