/*
 * Stand-in for the ad-aggregation host's helper class (the host SDK is not served): only the
 * members the adapters call.
 */
package com.ec.union.ad.sdk;

import android.content.Context;
import android.util.Log;

public class Ut {
    private static final String TAG = "ECAdSdk";

    public static void logI(String msg) {
        Log.i(TAG, msg);
    }

    public static void logE(String msg) {
        Log.e(TAG, msg);
    }

    public static boolean isStringEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /** The class of that name as the loader sees it, or null when it can't find it. */
    public static Class getCls(ClassLoader loader, String clsNm) {
        try {
            return Class.forName(clsNm, false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
