/*
 * Wraps an application ID string with value semantics: equals, hashCode and toString all use only
 * raw, so instances with equal strings are interchangeable.
 */
package app.search

import com.algolia.search.exception.EmptyStringException

public class ApplicationId(public val raw: String) {

    init {
        // isBlank also rejects strings that hold only whitespace, not just empty ones.
        if (raw.isBlank()) {
            throw EmptyStringException("ApplicationID")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationId) return false

        if (raw != other.raw) return false

        return true
    }

    override fun hashCode(): Int {
        return raw.hashCode()
    }

    override fun toString(): String {
        return raw
    }
}
