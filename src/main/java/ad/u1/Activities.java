/*
 * False as soon as finish() is called, before the activity is destroyed.
 */
package ad.u1;

import android.app.Activity;

public class Activities {

    /** True while the activity can still take UI work. */
    public static boolean isAlive(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
