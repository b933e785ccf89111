/*
 * Parameter builder that adds nothing; main_page_teaser_selected passes it.
 */
package analytics2

object NoOpParams : (EventBuilder) -> Unit {
    override fun invoke(eventBuilder: EventBuilder) {}
}
