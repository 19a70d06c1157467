/*
 * Turns each ad event into one GET address and sends it on a single worker thread. AdSdk.init sets
 * the shared base through setUrl. report takes one reading of that base, encodes the fields into a
 * query and queues send, which only reads the response status and logs any failure.
 */
package ad.q1;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The event reporter. Each event goes to the report address as one HTTP GET, off the caller's
 * thread; without an address nothing is sent.
 */
public class Reporter {

    private static final Reporter instance = new Reporter();

    private final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Written by setUrl and read by report on other threads; volatile makes a new address visible
     * to them at once.
     */
    private volatile String url;

    public static Reporter getInstance() {
        return instance;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void report(String id, String kind, String type, String vendor, String unitId, int event, int code, String message) {
        // Read once, so a setUrl(null) between the check and the build can't leave a null base.
        final String base = url;
        if (base == null) {
            return;
        }
        String[] fields = {"id", id, "kind", kind, "type", type, "vendor", vendor, "unit", unitId,
                "event", String.valueOf(event), "code", String.valueOf(code), "message", message};
        StringBuilder query = new StringBuilder(base);
        char separator = '?';
        // Pairs are name then value. '?' opens the query and '&' joins the rest, so id i1 gives
        // base?id=i1&kind=..., and a null value such as a null message gives message=.
        for (int i = 0; i < fields.length; i += 2) {
            query.append(separator).append(fields[i]).append('=')
                    .append(fields[i + 1] == null ? "" : URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
            separator = '&';
        }
        // With one worker thread, events go out one at a time, in the order they were reported.
        executor.execute(() -> send(query.toString()));
    }

    private static void send(String address) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            try {
                // Asking for the status makes the request actually go out; the body is never read.
                connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Logged with debug forced on, so failures show even when the settings turn debug off.
            ad.p1.DebugLog.log(true, "report failed: " + e);
        }
    }
}
