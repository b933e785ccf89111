/*
 * Empty final class with no fields, methods or declared constructor.
 */
package app.codec;

public final class PlaceholderM7 {}
