package app.dispatch3;

import com.inmobi.media.yb_2;

import java.util.HashMap;

/**
 * Mode-based Runnable dispatch for methods taking a single Map argument.
 *
 * mode 0 -> yb_2.b(map)
 * default -> yb_2.a(map)
 */
public final class MapRunnable implements Runnable {

    public final HashMap map;
    public final int mode;

    /**
     * The map is passed to yb_2 by reference and is not copied here.
     */
    public MapRunnable(HashMap map, int mode) {
        this.mode = mode;
        this.map = map;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: yb_2.b(this.map); break;
            default: yb_2.a(this.map); break;
        }
    }
}
