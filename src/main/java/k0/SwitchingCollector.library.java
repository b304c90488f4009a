// Left out (can't compile: copies of library internals): members/branches moved verbatim out of SwitchingCollector.java; see README.
import app.paging.internal.d4_2;
import app.callback.p2_2;
import k0.j_2;
import k0.x_2;
import k0.y_2;
    /**
     * Constructor for kind 2: the channel becomes target, and the kind chosen here decides how
     * target is cast when a value arrives.
     */
    public SwitchingCollector(d4_2 channel) {
        this.kind = 2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
        this.target = channel;
    }

            /**
             * Kind 0 ignores the value; on API 34 and above it makes the call with the holder's
             * values, below that getClass only throws if holder is null.
             */
            case 0:
                {
                    y_2 holder = (y_2) (x_2) target;
                    if (Build.VERSION.SDK_INT >= 34) {
                        j_2.a.a(holder.a(), holder.a);
                    } else {
                        holder.getClass();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 takes any Number and narrows it to float, so the Int 3 becomes 3.0f.
                    float floatValue = ((Number) value).floatValue();
                    ((p2_2) target).a.i(floatValue);
                    return unit;
                }
            case 4:
                {
                    // Kind 4 stores the paging load states; a value of another type throws
                    // ClassCastException.
                    androidx.paging.CombinedLoadStates loadStates = (androidx.paging.CombinedLoadStates) value;
                    ((b7.c_2) target).d.setValue(loadStates);
                    return unit;
                }
