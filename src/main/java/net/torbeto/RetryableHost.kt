/*
 * Host entry identified by url plus an optional callType. failures, available and timestamp are
 * mutable and left out of equals, hashCode and toString, so two entries match even with different
 * failure counts. timestamp starts at creation time.
 */
package net.torbeto

class RetryableHost(
    val url: String,
    val callType: CallType?
) {
    var failures: Int = 0
    var available: Boolean = true
    var timestamp: Long = System.currentTimeMillis()

    override fun toString(): String {
        return "RetryableHost(url=$url, callType=$callType)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetryableHost) return false

        if (url != other.url) return false
        if (callType != other.callType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + (callType?.hashCode() ?: 0)
        return result
    }
}
