/*
 * Stand-in for the NGA ad SDK's ad request (the SDK is not served; an ad service, so no network):
 * a load is answered later on the main looper.
 */
package cn.sirius.nga.properties;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public abstract class NGAProperties<L extends NGAdListener> {
    final Activity activity;
    final String posId;
    /** Where the ad shows; null for the activity's content. */
    final ViewGroup container;
    L listener;

    /** The SDK is offline, so appId is taken and not used. */
    NGAProperties(Activity activity, String appId, String posId, ViewGroup container) {
        this.activity = activity;
        this.posId = posId;
        this.container = container;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    abstract NGAdController newController();

    /** What the ad kind does once its ready call is made. */
    void onReady(NGAdController controller) {
    }

    void post(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    /** Called by NGASDK.loadAd. */
    public void load() {
        post(() -> listener.onRequestAd(), 0);
        if (posId == null || posId.isEmpty()) {
            post(() -> listener.onErrorAd(40001, "posId is empty"), 0);
            return;
        }
        final NGAdController controller = newController();
        post(() -> {
            if (!controller.cancelled) {
                listener.onReadyAd(controller);
                onReady(controller);
            }
        }, 0);
    }

    ViewGroup parent() {
        return container != null ? container : (ViewGroup) activity.findViewById(android.R.id.content);
    }
}
