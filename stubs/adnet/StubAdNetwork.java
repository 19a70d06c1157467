/*
 * Fires callbacks synchronously within each load call: a banner reports onAdLoad, passing an
 * action that removes its view and reports onAdClose, then onAdShow; an interstitial reports
 * onAdLoad, shows a dialog, then onAdShow, and onAdClose on dismiss; draw video reports onLoad
 * once per count, with ids such as "u#0".
 */
package adnet;

import ad.r1.AdNetwork;
import com.mob.adsdk.AdSdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stands in for a real ad network. It fills every unit id but an empty one with a plain view that
 * shows the unit id; an empty one gets onError with NO_FILL. Its views take taps as clicks.
 */
public class StubAdNetwork extends AdNetwork {

    public static final int NO_FILL = 204;

    @Override
    public void loadBannerAd(Activity activity, String unitId, final ViewGroup container, final BannerListener listener) {
        if (unitId.isEmpty()) {
            listener.onError(NO_FILL, "no fill");
            return;
        }
        final TextView view = view(activity, unitId);
        view.setOnClickListener(v -> listener.onAdClick());
        container.addView(view);
        listener.onAdLoad(() -> {
            container.removeView(view);
            listener.onAdClose();
        });
        listener.onAdShow();
    }

    @Override
    public void loadInterstitialAd(Activity activity, String unitId, final InterstitialListener listener) {
        if (unitId.isEmpty()) {
            listener.onError(NO_FILL, "no fill");
            return;
        }
        listener.onAdLoad();
        TextView view = view(activity, unitId);
        view.setOnClickListener(v -> listener.onAdClick());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(dismissed -> listener.onAdClose());
        dialog.show();
        listener.onAdShow();
    }

    @Override
    public void loadDrawVideoAd(Activity activity, final String unitId, int count, final DrawVideoListener listener) {
        if (unitId.isEmpty()) {
            listener.onError(NO_FILL, "no fill");
            return;
        }
        for (int i = 0; i < count; i++) {
            final int index = i;
            listener.onLoad(new AdSdk.DrawVideoEntry() {
                @Override
                public String getId() {
                    return unitId + "#" + index;
                }

                @Override
                public void render(ViewGroup group) {
                    TextView view = view(group.getContext(), getId());
                    view.setOnClickListener(v -> listener.onClick(index));
                    group.addView(view);
                }
            });
        }
    }

    private static TextView view(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        return view;
    }
}
