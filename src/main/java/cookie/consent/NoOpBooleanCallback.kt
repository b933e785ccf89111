/*
 * Shared callback that ignores its Boolean, used for read-only switch rows.
 */
package cookie.consent

internal object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
