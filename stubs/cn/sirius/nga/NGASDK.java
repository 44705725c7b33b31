/*
 * Stand-in for the NGA ad SDK (the SDK is not served; an ad service, so no network): callbacks come
 * later on the main looper, as from the real SDK.
 */
package cn.sirius.nga;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sirius.nga.properties.NGAProperties;

import java.util.Map;

public class NGASDK {

    public interface InitCallback {
        void success();

        void fail(Throwable throwable);
    }

    /** Succeeds when args holds a non-empty "appId". */
    public void init(Context context, Map<String, Object> args, final InitCallback callback) {
        final Object appId = args.get("appId");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId == null || appId.toString().isEmpty()) {
                callback.fail(new IllegalArgumentException("appId is empty"));
            } else {
                callback.success();
            }
        });
    }

    public void loadAd(NGAProperties<?> properties) {
        properties.load();
    }
}
