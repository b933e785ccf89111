/*
 * Final class with no fields, overriding only equals and hashCode.
 */
package app.codec;

public final class EqualityPair {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
