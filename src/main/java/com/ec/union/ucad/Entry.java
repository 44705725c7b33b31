/*
 * Validates the app id from the init parameters and performs the one-time NGA SDK initialisation
 * that every ad class waits on. onApplicationCreate stores appId in a static field, which Banner,
 * Interstitial, RewardVideo and Splash later pass to the SDK, so it must run before adInit. adInit
 * guards a single initialisation with two static flags and delivers its result on the UI thread
 * through IHbInitListener.
 */
package com.ec.union.ucad;

import android.app.Activity;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;

import com.ec.union.ad.sdk.Ut;
import com.ec.union.ad.sdk.platform.BaseEntry;
import com.ec.union.ad.sdk.platform.ECAdError;

import java.util.HashMap;
import java.util.Map;

public class Entry extends BaseEntry {
    public static String appId;

    /**
     * Fills the BaseEntry fields that identify this adapter, taking the values from Config.
     */
    public Entry() {
        sdkNm = Config.PLATFORM_NM;
        sdkVer = Config.PLATFORM_VER;
        sdkPermission = Config.PLATFORM_PERMISSION;
    }

    @Override
    public void onActivityCreate(Activity activity) {
    }

    @Override
    public void onApplicationCreate() {
        // Missing init parameters and a missing or empty app id both fail with code 111 and the
        // same message. Success is reported only after appId is stored.
        if (mInitParams == null) {
            if (null != mInitListener) mInitListener.onFail(new ECAdError(111, Config.AD_PARAM_EMPTY));
            return;
        }
        appId = mInitParams.optString(Config.APPID);
        Ut.logI("uc sdk activity create appId: " + appId);
        if (Ut.isStringEmpty(appId)) {
            if (null != mInitListener) mInitListener.onFail(new ECAdError(111, Config.AD_PARAM_EMPTY));
            return;
        }
        if (null != mInitListener) {
            mInitListener.onSuccess();
        }
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onRestart(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    /**
     * Together the two flags form three states: not started (both false), in progress (isIniting)
     * and done (initSuc).
     */
    private static boolean initSuc = false;
    private static boolean isIniting = false;
    public static void adInit(final Activity activity, final IHbInitListener listener) {
        // Once initialised, success is reported synchronously on the caller's thread without
        // contacting the SDK again.
        if (initSuc) {
            if (listener != null) {
                listener.success();
            }
        } else if (isIniting) {
            if (listener != null) {
                listener.failed("ad initing.");
            }
        } else {
            isIniting = true;
            NGASDK ngasdk = NGASDKFactory.getNGASDK();
            Map<String, Object> args = new HashMap<>();
            args.put("appId", appId);
            ngasdk.init(activity, args, new NGASDK.InitCallback() {
                @Override
                public void success() {
                    isIniting = false;
                    initSuc = true;
                    Ut.logI("uc sdk init success callback");
                    // Posted to the UI thread because the success handlers build ad requests and,
                    // in Banner, create and add views.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.success();
                            }
                        }
                    });
                }

                @Override
                public void fail(final Throwable throwable) {
                    // Both flags are reset, so the next adInit call starts a fresh initialisation
                    // attempt.
                    isIniting = false;
                    initSuc = false;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            throwable.printStackTrace();
                            //失败回调
                            ECAdError hbAdError = new ECAdError(113, Config.AD_INIT_FAIL + throwable.getMessage());
                            // The failure carries code 113, and the SDK's throwable message is
                            // appended to the init-failure prefix.
                            Ut.logE(hbAdError.toString());
                            if (listener != null) {
                                listener.failed("failed msg=" + hbAdError.toString());
                            }
                        }
                    });

                }
            });
        }
    }

    /**
     * 平台激活回调
     */
    public interface IHbInitListener {
        void success();

        void failed(String msg);
    }
}
