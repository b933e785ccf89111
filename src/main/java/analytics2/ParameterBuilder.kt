package analytics2

/** The event parameter builder under the name the event blocks use. */
typealias ParameterBuilder = EventBuilder
