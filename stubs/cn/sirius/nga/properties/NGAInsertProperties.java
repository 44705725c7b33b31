/*
 * Stand-in for the NGA ad SDK's insert (interstitial) request (the SDK is not served): the ad
 * shows over the activity's content, whatever container it is given.
 */
package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

public class NGAInsertProperties extends NGAProperties<NGAInsertListener> {
    public NGAInsertProperties(Activity activity, String appId, String posId, ViewGroup container) {
        super(activity, appId, posId, null);
    }

    @Override
    NGAdController newController() {
        return new NGAInsertController(this);
    }
}
