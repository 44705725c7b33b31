/*
 * Stand-in for the NGA ad SDK's banner controller (the SDK is not served).
 */
package cn.sirius.nga.properties;

import android.graphics.Color;

public class NGABannerController extends NGAdController {
    NGABannerController(NGAProperties<?> properties) {
        super(properties, Color.rgb(21, 101, 192));
    }
}
