/*
 * Stand-in for Umeng's SDK setup (the SDK is not served; an analytics service): it keeps what it
 * is told and logs each call, and sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    private static final String TAG = "UMConfigure";
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;
    private static String packageName;
    private static int deviceType;
    private static boolean processEvent;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
        Log.i(TAG, "setLogEnabled " + enabled);
    }

    /**
     * Unlike Umeng's init, reads no app key or channel from the manifest.
     */
    public static void init(Context context, int type, String pushSecret) {
        packageName = context.getPackageName();
        deviceType = type;
        Log.i(TAG, "init " + packageName + " deviceType=" + deviceType + " pushSecret=" + pushSecret + " log=" + logEnabled);
    }

    public static void setProcessEvent(boolean enabled) {
        processEvent = enabled;
        Log.i(TAG, "setProcessEvent " + processEvent + " for " + packageName);
    }
}
