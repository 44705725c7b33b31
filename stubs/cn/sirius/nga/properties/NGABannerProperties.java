/*
 * Stand-in for the NGA ad SDK's banner request (the SDK is not served).
 */
package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

public class NGABannerProperties extends NGAProperties<NGABannerListener> {
    public NGABannerProperties(Activity activity, String appId, String posId, ViewGroup container) {
        super(activity, appId, posId, container);
    }

    @Override
    NGAdController newController() {
        return new NGABannerController(this);
    }
}
