/*
 * Method-less marker type for the consumer a ResultObserver holds.
 */
package app.support;

public interface ResultConsumer<T> {
}
