package app.scan

// Click action that does nothing
object NoOpAction : Function0<Unit> {
    /**
     * Implements Function0, so it fits wherever a () -> Unit is expected.
     */
    override fun invoke() {
    }
}
