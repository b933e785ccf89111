/*
 * Stores a start and end long as given, and nothing checks their order.
 */
package app.data;

public final class TimeRange {
    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
