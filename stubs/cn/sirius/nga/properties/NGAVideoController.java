/*
 * Stand-in for the NGA ad SDK's video controller (the SDK is not served): closing the video
 * completes it first.
 */
package cn.sirius.nga.properties;

import android.graphics.Color;

public class NGAVideoController extends NGAdController {
    NGAVideoController(NGAProperties<?> properties) {
        super(properties, Color.rgb(106, 27, 154));
    }

    @Override
    public void closeAd() {
        if (adView != null) {
            properties.post(() -> ((NGAVideoListener) properties.listener).onCompletedAd(), 0);
        }
        super.closeAd();
    }

    public void destroyAd() {
        cancelled = true;
        remove();
    }
}
