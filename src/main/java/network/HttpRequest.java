/*
 * Sends one HTTPS GET request. The constructor stores the base URL and the query map. execute
 * appends the parameters with appendQuery, opens an instrumented connection with the caller's
 * headers and 10-second timeouts, and reads the whole body as UTF-8 text. It returns the body and
 * status code as an o_2, closing the stream and the connection on every path.
 */
package network;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import l2.o_2;

/**
 * HTTPS GET 요청을 보내는 클라이언트.
 */
@Instrumented
public final class HttpRequest {
    public final String url;
    public final Map<String, String> queryParams;

    /**
     * Request headers, empty at construction. Entries put here before execute are sent as request
     * properties, so keys and values must be Strings.
     */
    public final HashMap headers;

    public HttpRequest(String url, HashMap queryParams) {
        this.url = url;
        this.queryParams = queryParams;
        this.headers = new HashMap<>();
    }

    /** URL에 쿼리 매개변수를 추가한다. */
    public static String appendQuery(String url, Map queryParams) {
        StringBuilder query = new StringBuilder();

        Iterator<Map.Entry> itr = queryParams.entrySet().iterator();
        // An empty map returns the URL untouched, without adding ?.
        if (!itr.hasNext()) {
            return url;
        }

        Map.Entry entry = itr.next();
        query.append(entry.getKey())
                .append("=")
                .append(entry.getValue() != null ? entry.getValue() : "");

        while (itr.hasNext()) {
            entry = itr.next();

            query.append("&")
                    .append(entry.getKey())
                    .append("=")
                    .append(entry.getValue() != null ? entry.getValue() : "");
        }


        String queryString = query.toString();

        if (queryString.isEmpty()) {
            return url;
        }

        // If the URL already has a query, & is prefixed unless the URL already ends with one;
        // otherwise ? starts a new query.
        if (url.contains("?")) {
            if (!url.endsWith("&")) {
                queryString = "&" + queryString;
            }

            // 기존 쿼리에 새로운 쿼리 매개변수를 붙입니다.
            return url + queryString;
        }

        // 새로운 쿼리 매개변수로 쿼리를 만듭니다.
        return url + "?" + queryString;
    }

    /** HTTP 요청을 실행합니다 */
    public final o_2 execute() throws IOException {
        InputStream inputStream = null;
        HttpsURLConnection connection = null;
        try {
            String requestUrl = appendQuery(url, queryParams);

            String message = "GET Request URL: " + requestUrl;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null);
            }

            connection =
                    (HttpsURLConnection)
                            URLConnectionInstrumentation.openConnection(new URL(requestUrl).openConnection());

            // Both timeouts are 10000 ms, so a connect or read that stalls fails with an exception
            // after 10 seconds.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();

            // For error statuses getInputStream throws IOException, so an o_2 is returned only
            // when the body can be read; the finally block still cleans up.
            int responseCode = connection.getResponseCode();
            inputStream = connection.getInputStream();
            String content = null;
            if (inputStream != null) {
                BufferedReader streamReader =
                        new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                int bytesRead = 0;
                StringBuilder builder = new StringBuilder();
                // Reads the body in 8192-char chunks until end of stream; bytesRead counts chars,
                // not bytes.
                while ((bytesRead = streamReader.read(buffer)) != -1) {
                    builder.append(buffer, 0, bytesRead);
                }
                content = builder.toString();
            }

            return new o_2(responseCode, content);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
