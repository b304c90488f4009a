/*
 * Holds a list of values, and a(KClass) returns the first element that is an instance of the given
 * class, or null when none matches or the list is empty.
 */
package uq;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import ql.u_2;

public class a_2 {
    public final List a;

    public a_2(List list) {
        Intrinsics.checkNotNullParameter(list, "_values");
        this.a = list;
    }

    public Object a(KClass clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Iterator it = ((Iterable) this.a).iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            if (clazz.isInstance(next) && next != null) {
                return next;
            }
        }
    }

    @Override
    public final String toString() {
        // Prefixes DefinitionParameters to the result of u_2.I2 over the same list.
        return "DefinitionParameters" + u_2.I2((Iterable) this.a);
    }
}
