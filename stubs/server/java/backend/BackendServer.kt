// Stand-in for the app's back end, which cannot be had: one small HTTP server on 127.0.0.1 that does the real work
// on its own data (data.json beside it) and keeps what the app changes in memory while it runs.
//   /auth/  /users/  /loyalty/  /functions/  /api/  /notifications/   REST services of the app's Retrofit interfaces
//   /graphql                                                          the GraphQL gateway (Apollo, persisted queries)
//   /1/indexes/…                                                      Algolia's search REST API
//   /images/…                                                         plain placeholder images for the data's pictures
//   /forms/<deployment>/<form key>                                    the feedback service's forms (OblanorWeb): a plain form page
// Port: system property backend.port (default 8480). Alone: `mvn -q test-compile exec:java@backend`;
// from a test: `val server = BackendServer().start()` … `server.stop()`.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import javax.imageio.ImageIO

class BackendServer(
    private val port: Int = Integer.getInteger("backend.port", DEFAULT_PORT),
    val data: BackendData = BackendData.load(),
) {
    private val rest = RestApi(data)
    private val search = Search(data)
    private val gateway = Gateway(data, search)
    private var server: HttpServer? = null

    /** The answers sent with the feedback forms: form key to answer, in order. */
    val feedback: MutableList<Pair<String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    /** The port it listens on (the one chosen by the system when started with port 0). */
    val boundPort: Int get() = server?.address?.port ?: port
    val baseUrl: String get() = "http://127.0.0.1:$boundPort/"

    fun start(): BackendServer = apply {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend").apply { isDaemon = true } }
        http.createContext("/") { exchange -> serve(exchange) }
        http.start()
        server = http
    }

    fun stop() {
        server?.let { it.stop(0); (it.executor as? java.util.concurrent.ExecutorService)?.shutdownNow() }
        server = null
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        try {
            val base = BASES.firstOrNull { path == it.trimEnd('/') || path.startsWith(it) } ?: throw ApiError(404, null, "no such API")
            val call = Call(exchange, base)
            if (base == "/images/") return exchange.send(200, placeholder(path), "image/png")
            if (base == "/forms/") return exchange.send(200, form(call).toByteArray(), "text/html; charset=utf-8")
            val answer: Any? = when (base) {
                "/graphql" -> gateway.handle(call) // its data fetchers lock the data themselves
                "/1/" -> synchronized(data) { search.handle(call) }
                else -> synchronized(data) {
                    when (base) {
                        "/auth/" -> rest.auth(call)
                        "/users/" -> rest.users(call)
                        "/loyalty/" -> rest.loyalty(call)
                        "/functions/" -> rest.functions(call)
                        "/api/" -> rest.api(call)
                        else -> rest.notifications(call)
                    }
                }
            }
            exchange.send(if (answer == null) 204 else 200, answer)
        } catch (e: ApiError) {
            exchange.send(e.status, if (path.startsWith("/1/")) mapOf("message" to e.message, "status" to e.status)
            else mapOf("errors" to listOf(mapOf("code" to e.code, "notificationCode" to e.code, "message" to e.message))))
        } catch (e: Exception) {
            e.printStackTrace()
            exchange.send(500, mapOf("errors" to listOf(mapOf("message" to e.toString()))))
        }
    }

    /** One solid square, its colour taken from the image's name. */
    private fun placeholder(path: String): ByteArray {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val rgb = java.awt.Color.HSBtoRGB((path.hashCode() and 0xffff) / 65536f, 0.45f, 0.85f)
        for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /**
     * A feedback form: the page asks for an answer; sent, the answer is kept and the thank-you page
     * hides the form after a moment ("oblanor_hidden", on which the app's page script closes it).
     */
    private fun form(call: Call): String {
        val key = call.segments.lastOrNull().orEmpty().replace(Regex("[^A-Za-z0-9_-]"), "")
        val body = if (call.method == "POST") {
            feedback.add(key to parseQuery(call.bodyText)["answer"].orEmpty())
            "<p>Thank you for your feedback.</p><script>setTimeout(function () { " +
                "document.dispatchEvent(new Event('oblanor_hidden')); }, 1500);</script>"
        } else {
            "<form method=\"post\"><p>How does the app work for you? ($key)</p>" +
                "<textarea name=\"answer\" rows=\"5\"></textarea><p><button type=\"submit\">Send</button></p></form>"
        }
        return "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\">" +
            "<title>Feedback</title></head><body>$body</body></html>"
    }

    companion object {
        const val DEFAULT_PORT = 8480
        private val BASES = listOf("/auth/", "/users/", "/loyalty/", "/functions/", "/api/", "/notifications/", "/graphql", "/1/", "/images/", "/forms/")

        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer().start()
            println("backend: the app's back-end stand-in listens on ${server.baseUrl}")
            Thread.currentThread().join()
        }
    }
}
