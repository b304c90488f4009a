package ixvelio.app.remove.screen.removebg.editbackground;

/**
 * A background type of the edit-background tabs (photos or colors); the tab shows its name.
 */
public abstract class Background2 {
    public abstract String getName();
}
