/*
 * Parameter builder that adds nothing, so delete_account is sent bare.
 */
package analytics2

object DeleteAccountParams : (EventBuilder) -> Unit {
    override fun invoke(eventBuilder: EventBuilder) {}
}
