/*
 * Client contract exposing a timeout per request and CallType, retryable hosts, default and
 * per-host headers, retry count and request config; close may throw IOException.
 */
package net.torbeto

import fq.f
import java.io.Closeable
import java.io.IOException

public interface NetworkClient : Closeable {

    public fun getRequestTimeout(req: ng.a_2, type: CallType): Long

    public fun getRetryableHosts(): List<RetryableHost>

    public fun getDefaultHeaders(): Map<String, String>

    public fun getMaxRetries(): Int

    public fun getTimeoutSeconds(): Int

    public fun getRequestConfig(): fq.d_2

    public fun getHostHeaders(): (f<*>) -> Unit

    @Throws(IOException::class)
    override fun close()
}
