/*
 * Stand-in for Umeng's analytics agent (the SDK is not served; an analytics service): it keeps
 * what it is told and logs each call, and sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public enum PageMode {
        AUTO
    }

    private static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
        Log.i(TAG, "setPageCollectionMode " + mode);
    }

    /**
     * Only logs; Umeng saves pending analytics data here before exit.
     */
    public static void onKillProcess(Context context) {
        Log.i(TAG, "onKillProcess " + context.getPackageName() + ", page mode " + pageMode);
    }
}
