/*
 * Builds two ExoPlayers from one context and picks one of them according to the current
 * SliderMode: the first, the shorter of the two, or the second. The two listeners are stored
 * alongside. mode starts as COMPARE and may be reassigned later.
 */
package app.trimmer;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

import app.dispatch.LayerEditorViewModel;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerSelector {

    public final Context context;
    public final ExoPlayer playerA;
    public final ExoPlayer playerB;
    public final LayerEditorViewModel leftListener;
    public final LayerEditorViewModel rightListener;

    public SliderMode mode;

    public PlayerSelector(Context context, ViewActionListener leftListener, ViewActionListener rightListener) {
        ExoPlayer playerA = new ExoPlayer.Builder(context).build();
        ExoPlayer playerB = new ExoPlayer.Builder(context).build();

        this.context = context;
        this.playerA = playerA;
        this.playerB = playerB;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.mode = SliderMode.COMPARE;
    }

    public ExoPlayer selectPlayer() {
        // Dispatch depends on SliderMode's declaration order, with ordinals 0, 1 and 2 mapping to
        // the first, shorter and second player. Reordering the enum changes which player is
        // returned.
        int ordinal = mode.ordinal();
        if (ordinal == 0) {
            return playerA;
        } else if (ordinal == 1) {
            // Use the player with the shorter duration.
            return playerA.getDuration() < playerB.getDuration() ? playerA : playerB;
        } else if (ordinal == 2) {
            return playerB;
        } else {
            // Reached only if SliderMode gains a constant beyond ordinal 2.
            throw new NoWhenBranchMatchedException();
        }
    }

}
