/*
 * Stand-in for the host SDK's ad interface (the host SDK is not served): what the host calls on
 * every ad kind.
 */
package com.ec.union.ad.sdk.platform;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import org.json.JSONObject;

public interface IECAd {
    void show(Activity activity, ViewGroup containner, String posId, JSONObject showParam, IECAdListener adListener);

    void load(Activity activity, ViewGroup containner, String posId, JSONObject showParam, IECAdListener adListener);

    boolean isReady();

    void setVisibility(boolean visible);

    void onPause(Activity activity);

    void onResume(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onRestart(Activity activity);

    void onStart(Activity activity);

    void onNewIntent(Activity activity, Intent intent);

    void onSaveInstanceState(Activity activity, Bundle outState);

    void onConfigurationChanged(Activity activity, Configuration newConfig);
}
