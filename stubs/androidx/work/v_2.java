// Bridge: androidx.work.v_2 stands for androidx.work.OneTimeWorkRequest.Builder (final in the library); a is build().
package androidx.work;

public final class v_2 {
    private final OneTimeWorkRequest.Builder builder;

    public v_2(Class<? extends ListenableWorker> workerClass) {
        this.builder = new OneTimeWorkRequest.Builder(workerClass);
    }

    /** build() */
    public OneTimeWorkRequest a() {
        return builder.build();
    }
}
