package ad.u1;

import android.app.Activity;

public class a {

    /** True while the activity can still take UI work. */
    public static boolean a(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
