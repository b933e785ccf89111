/*
 * Carries one public mutable value, `event`, so it can travel through a queue typed as `Event`.
 */
package app.events;

import cu.d_2;

public final class QueuedEvent implements Event {

    public d_2 event;
}
