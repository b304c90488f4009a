package app.cancel

// ============================================================================
// CancelHandler: calls cancel() on the target whenever it is invoked,
// whatever the kind and whatever throwable it is given.
// ============================================================================
class CancelHandler(val target: retrofit2.Call<*>, val kind: Int) : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        // Kind and throwable are ignored, so a null throwable or a normal completion cancels just
        // the same.
        target.cancel()
    }
}
