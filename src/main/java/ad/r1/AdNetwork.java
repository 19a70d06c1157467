/*
 * The contract between AdSdk and each network adapter. AdSdk picks an adapter by the slot's vendor
 * and calls one load method with the slot's unit id and a listener. The adapter reports the ad's
 * life through that listener; for a banner it hands over a BannerAd whose destroy the app calls
 * later.
 */
package ad.r1;

import com.mob.adsdk.AdSdk;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * An ad network's adapter: it loads one kind of ad for a unit and reports back through the
 * callbacks below.
 */
public abstract class AdNetwork {

    public interface BannerListener {
        void onAdShow();
        void onAdClick();
        void onAdClose();
        void onError(int code, String message);
        void onAdLoad(AdSdk.BannerAd bannerAd);
    }

    public interface DrawVideoListener {
        void onLoad(AdSdk.DrawVideoEntry entry);
        void onClick(int index);
        void onError(int code, String message);
    }

    public interface InterstitialListener {
        void onAdShow();
        void onAdClick();
        void onAdClose();
        void onError(int code, String message);
        void onAdLoad();
    }

    public abstract void loadBannerAd(Activity activity, String unitId, ViewGroup container, BannerListener listener);

    public abstract void loadInterstitialAd(Activity activity, String unitId, InterstitialListener listener);

    public abstract void loadDrawVideoAd(Activity activity, String unitId, int count, DrawVideoListener listener);
}
