package app.preferences

/**
 * The back-end stand-in on this machine, which the LOCAL environments point at. Its port is the
 * system property "backend.port" (8480 when unset).
 */
internal object LocalServer {

    val baseUrl: String
        get() = "http://127.0.0.1:${System.getProperty("backend.port")?.toIntOrNull() ?: 8480}/"
}
