/*
 * Stand-in for the NGA ad SDK's welcome (splash) request (the SDK is not served): once ready the ad
 * shows itself, ticks each second for three seconds, then closes.
 */
package cn.sirius.nga.properties;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

public class NGAWelcomeProperties extends NGAProperties<NGAWelcomeListener> {
    private static final long DURATION_MILLIS = 3000;

    public NGAWelcomeProperties(Activity activity, String appId, String posId, ViewGroup container) {
        super(activity, appId, posId, container);
    }

    @Override
    NGAdController newController() {
        return new NGAdController(this, Color.rgb(230, 81, 0));
    }

    @Override
    void onReady(final NGAdController controller) {
        controller.showAd();
        for (long left = DURATION_MILLIS; left > 0; left -= 1000) {
            final long millisUntilFinished = left;
            post(() -> {
                if (controller.adView != null) {
                    listener.onTimeTickAd(millisUntilFinished);
                }
            }, DURATION_MILLIS - left);
        }
        post(controller::closeAd, DURATION_MILLIS);
    }
}
