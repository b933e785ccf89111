/*
 * Resolves the back end's base URL.
 */
package app.preferences

/**
 * The app's back end: the system property "backend.url" (the back-end stand-in on this machine,
 * http://localhost:8480/, when unset).
 */
internal object LocalServer {

    /**
     * Evaluated on every read, so a system property set later takes effect on the next read.
     */
    val baseUrl: String
        get() = System.getProperty("backend.url") ?: "http://localhost:8480/"
}
