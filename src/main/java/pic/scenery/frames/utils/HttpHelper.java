package pic.scenery.frames.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a page from the frame server and hands back its body as text.
 */
public class HttpHelper {

    // method 1 is GET, any other value POST. On any failure the result is "", which the callers'
    // JSON parsing rejects with a JSONException.
    public String request(String url, int method) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method == 1 ? "GET" : "POST");
            // 10 s to connect and 10 s between reads; a timeout ends in the catch like any other
            // failure.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // A status of 400 or more makes getInputStream throw, so an error page's body is never
            // returned.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                // The body is decoded as UTF-8, whatever charset the server names.
                return out.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
