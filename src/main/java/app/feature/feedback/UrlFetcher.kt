/*
 * Downloads the body of an HTTPS URL as a string in one blocking call. It throws IOException when
 * the status is not 200 and disconnects in finally on every path.
 */
package app.feature.feedback

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection

// This might fail if called from the UI thread!
object UrlFetcher {

    @Throws(IOException::class)
    fun fetchBody(url: String): String {
        // The cast throws ClassCastException for a URL whose connection is not HTTPS, such as a
        // plain http one.
        val urlConnection = URL(url).openConnection() as HttpsURLConnection
        try {
            val restrptStream: InputStream
            val byteBuffer = ByteArrayOutputStream()

            restrptStream = urlConnection.inputStream

            // Do not read from this stream if we have an error connection.
            val rc = urlConnection.responseCode

            if (rc != HttpsURLConnection.HTTP_OK) {
                throw IOException(urlConnection.responseMessage + ": with " + url)
            }
            val buffer = ByteArray(1024)
            var bytesRead: Int
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((restrptStream.read(buffer).also { bytesRead = it }) > 0) {
                byteBuffer.write(buffer, 0, bytesRead)
            }
            byteBuffer.close()
            val byteArray = byteBuffer.toByteArray()
            // Decodes with the platform default charset, which is UTF-8 on Android.
            return String(byteArray)
        } finally {
            urlConnection.disconnect()
        }
    }
}
