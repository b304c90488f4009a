package app.trimmer;

import android.content.Context;

import androidx.fragment.app.WhenBranchException;

import app.dispatch.LayerEditorViewModel;

import androidx.media3.common.Player;
import i5.PlayerBuilder;
import i5.PlayerImpl;

/**
 * Holds two players and chooses which one drives playback from the slider mode.
 */
public final class PlayerSelector {

    public final Context context;
    public final Player playerA;
    public final Player playerB;
    public final LayerEditorViewModel leftListener;
    public final LayerEditorViewModel rightListener;

    public SliderMode mode;

    public PlayerSelector(Context context, ViewActionListener leftListener, ViewActionListener rightListener) {
        // Each player is built here, so this class has them from construction.
        Player playerA = new PlayerBuilder(context).build();
        Player playerB = new PlayerBuilder(context).build();

        this.context = context;
        this.playerA = playerA;
        this.playerB = playerB;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        // The starting mode is COMPARE.
        this.mode = SliderMode.COMPARE;
    }

    public Player selectPlayer() {
        // Branches follow SliderMode's declaration order, so reordering the enum changes which
        // player is chosen.
        int ordinal = mode.ordinal();
        if (ordinal == 0) {
            return playerA;
        } else if (ordinal == 1) {
            // Use the player with the shorter duration.
            return ((PlayerImpl) playerA).getDuration() < ((PlayerImpl) playerB).getDuration() ? playerA : playerB;
        } else if (ordinal == 2) {
            return playerB;
        } else {
            // Reached only if SliderMode gains a constant not handled here.
            throw new WhenBranchException(15);
        }
    }

}
