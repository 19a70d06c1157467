package ad.p1;

import android.util.Log;

/**
 * The SDK's debug log.
 */
public class a {

    public static void a(boolean debug, String message) {
        if (debug) {
            Log.d("AdSdk", message);
        }
    }
}
