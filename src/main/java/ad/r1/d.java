package ad.r1;

import com.mob.adsdk.AdSdk;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * An ad network's adapter: it loads one kind of ad for a unit and reports back through the
 * callbacks below.
 */
public abstract class d {

    /** Banner callbacks. */
    public interface a {
        void onAdShow();
        void onAdClick();
        void onAdClose();
        void onError(int code, String message);
        void a(AdSdk.BannerAd bannerAd);
    }

    /** Draw-video callbacks. */
    public interface c {
        void a(AdSdk.DrawVideoEntry entry);
        void a(int index);
        void onError(int code, String message);
    }

    /** Interstitial callbacks. */
    public interface e {
        void onAdShow();
        void onAdClick();
        void onAdClose();
        void onError(int code, String message);
        void a();
    }

    public abstract void a(Activity activity, String unitId, ViewGroup container, a listener);

    public abstract void a(Activity activity, String unitId, e listener);

    public abstract void a(Activity activity, String unitId, int count, c listener);
}
