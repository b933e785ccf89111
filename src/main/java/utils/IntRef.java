/*
 * Mutable box for a single int, shared by reference so every holder sees updates.
 */
package utils;

public final class IntRef {
    public int value;
}
