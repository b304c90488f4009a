package app.bridge;

/**
 * The persisted state of a piece of work: the id of its work spec (a) and the generation it runs
 * in (t), which FragmentResultSender.toWorkGenerationalId pairs into a WorkGenerationalId.
 */
public final class PersistRatioState {
    public final String a;
    public final int t;

    public PersistRatioState(String workSpecId, int generation) {
        this.a = workSpecId;
        this.t = generation;
    }
}
