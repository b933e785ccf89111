/*
 * Wraps one TimeRange, kept exactly as passed.
 */
package app.data;

public final class SessionHolder {
    public final TimeRange range;

    public SessionHolder(TimeRange range) {
        this.range = range;
    }
}
