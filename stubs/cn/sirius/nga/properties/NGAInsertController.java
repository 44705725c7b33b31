/*
 * Stand-in for the NGA ad SDK's insert (interstitial) controller (the SDK is not served).
 */
package cn.sirius.nga.properties;

import android.graphics.Color;

public class NGAInsertController extends NGAdController {
    NGAInsertController(NGAProperties<?> properties) {
        super(properties, Color.rgb(46, 125, 50));
    }

    /** Drops the load when it is not ready yet. */
    public void cancelAd() {
        cancelled = true;
    }
}
