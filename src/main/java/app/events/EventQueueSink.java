package app.events;

import cu.d_2;

import java.util.Queue;

public final class EventQueueSink implements au.b_2 {

    public d_2 source;
    public String name;
    public Queue<QueuedEvent> queue;

    public EventQueueSink(d_2 source, Queue<QueuedEvent> queue) {

        this.source = source;
        // Read once here; later changes to source.t do not change getName.
        this.name = source.t;
        this.queue = queue;
    }

    @Override
    public final String getName() {

        return this.name;
    }

    @Override
    public final void info(String message) {

        // enqueue event; only the source is recorded, time and thread name are read but not kept
        QueuedEvent queuedEvent = new QueuedEvent();
        System.currentTimeMillis();
        queuedEvent.event = this.source;
        Thread.currentThread().getName();

        // A full capacity-bounded queue makes add throw IllegalStateException.
        this.queue.add(queuedEvent);
    }

}
