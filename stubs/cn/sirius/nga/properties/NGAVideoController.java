/*
 * Stand-in for the NGA ad SDK's video controller (the SDK is not served): a shown video plays for
 * five seconds and is then completed, unless it was closed before.
 */
package cn.sirius.nga.properties;

import android.graphics.Color;
import android.view.View;

public class NGAVideoController extends NGAdController {
    private static final long DURATION_MILLIS = 5000;

    NGAVideoController(NGAProperties<?> properties) {
        super(properties, Color.rgb(106, 27, 154));
    }

    @Override
    public void showAd() {
        if (adView != null) {
            return;
        }
        super.showAd();
        final View playing = adView;
        properties.post(() -> {
            if (adView == playing) {
                ((NGAVideoListener) properties.listener).onCompletedAd();
            }
        }, DURATION_MILLIS);
    }

    public void destroyAd() {
        cancelled = true;
        remove();
    }
}
