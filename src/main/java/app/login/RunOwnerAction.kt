package app.login

// ============================================================================
// OnClick handler wrapper (Function0<Unit>)
// Calls resetUiState() on the owner, whatever the kind.
// ============================================================================
class RunOwnerAction(val owner: LoginViewModel, val kind: Int) : Function0<Unit> {
    /**
     * Kind never changes behaviour, so instances built with different kinds, such as 1 and 3, all
     * reset the same UI state.
     */
    override fun invoke() { owner.resetUiState() }
}
