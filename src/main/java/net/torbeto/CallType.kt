/*
 * Separates read calls from write calls, for request timeouts and retryable hosts.
 */
package net.torbeto

enum class CallType {
    Read, Write
}
