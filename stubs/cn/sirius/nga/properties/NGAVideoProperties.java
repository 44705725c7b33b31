/*
 * Stand-in for the NGA ad SDK's video request (the SDK is not served): the video shows over the
 * activity's content.
 */
package cn.sirius.nga.properties;

import android.app.Activity;

public class NGAVideoProperties extends NGAProperties<NGAVideoListener> {
    public NGAVideoProperties(Activity activity, String appId, String posId) {
        super(activity, appId, posId, null);
    }

    @Override
    NGAdController newController() {
        return new NGAVideoController(this);
    }
}
