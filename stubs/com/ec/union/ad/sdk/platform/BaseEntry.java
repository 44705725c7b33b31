/*
 * Stand-in for the host SDK's platform entry (the host SDK is not served): the host creates each
 * adapter's Entry and starts it with init.
 */
package com.ec.union.ad.sdk.platform;

import android.app.Activity;
import android.content.Context;

import com.ec.union.ad.sdk.Ut;

import org.json.JSONObject;

import java.util.Arrays;

public abstract class BaseEntry {
    protected String sdkNm;
    protected String sdkVer;
    protected String[] sdkPermission;
    protected Context mContext;
    protected JSONObject mInitParams;
    protected IInitListener mInitListener;

    public interface IInitListener {
        void onSuccess();

        void onFail(ECAdError error);
    }

    /** The host's call: hands the entry its context, init params and listener, then starts it. */
    public void init(Context context, JSONObject initParams, IInitListener listener) {
        mContext = context;
        mInitParams = initParams;
        mInitListener = listener;
        Ut.logI("platform " + sdkNm + " " + sdkVer + ", permissions " + Arrays.toString(sdkPermission));
        onApplicationCreate();
    }

    public abstract void onApplicationCreate();

    public abstract void onActivityCreate(Activity activity);

    public abstract void onStart(Activity activity);

    public abstract void onRestart(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onStop(Activity activity);

    public abstract void onDestroy(Activity activity);
}
