/*
 * Sends a message to Android's debug log only when debug is true.
 */
package ad.p1;

import android.util.Log;

public class DebugLog {

    public static void log(boolean debug, String message) {
        if (debug) {
            Log.d("AdSdk", message);
        }
    }
}
