// Bridge: p1.j_2 stands for androidx.compose.ui.graphics.colorspace.DoubleFunction under its obfuscated member name
// (e = invoke); the real call hands on to it.
package p1;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public interface j_2 extends DoubleFunction {
    double e(double x);

    @Override
    default double invoke(double x) {
        return e(x);
    }
}
