/*
 * Wraps NGA SDK reward video in a two-step flow: load requests an ad and records that it is ready,
 * and show plays it only if it is ready. The isReady flag and mController link the two steps.
 * onReadyAd sets them, while showing, closing or an error clears the flag, so one loaded video
 * cannot be shown twice. All events, including onAdReward when playback completes, go to
 * hbAdListener, which each load or show call replaces.
 */
package com.ec.union.ucad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;

import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAd;
import com.ec.union.ad.sdk.platform.IECAdListener;

import org.json.JSONObject;

public class RewardVideo implements IECAd {

    /**
     * True only between onReadyAd and the next show, close or error callback.
     */
    private boolean isReady;
    private NGAVideoController mController;
    private IECAdListener hbAdListener;

    @Override
    public void show(final Activity activity, final ViewGroup containner, final String posId, JSONObject showParam, final IECAdListener adListener) {
        // Replacing the listener here sends the pending ad's callbacks to the caller of show
        // rather than the caller of load.
        hbAdListener = adListener;
        // There are three outcomes. A controller that is present and ready plays the ad. One that
        // is present but already shown, closed or failed gives an error with no code. A video
        // never loaded, or destroyed, fails with code 110.
        if (mController != null) {
            if (isReady()) {
                mController.showAd();
            } else {
                if (adListener != null) {
                    adListener.onAdFailed(new ECAdError("The video is not ready"));
                }
            }
        } else {
            if (adListener != null) {
                adListener.onAdFailed(new ECAdError(110, "The video has not been loaded."));
            }
        }
    }

    @Override
    public void load(final Activity activity, ViewGroup containner, final String posId, JSONObject showParam, final IECAdListener adListener) {
        hbAdListener = adListener;
        // Each load builds a fresh request with its own listener, and the controller from the
        // newest ready callback overwrites any earlier one.
        Entry.adInit(activity, new Entry.IHbInitListener() {
            @Override
            public void success() {
                NGAVideoProperties properties = new NGAVideoProperties(activity, Entry.appId, posId);
                properties.setListener(new NGAVideoListener() {
                    @Override
                    public void onRequestAd() {
                    }

                    @Override
                    public <T extends NGAdController> void onReadyAd(T controller) {
                        mController = (NGAVideoController) controller;
                        // Readiness is set only for a non-null controller. A null result leaves
                        // show failing with code 110 or with the not-ready error.
                        if (mController != null) {
                            isReady = true;
                            if (hbAdListener != null) {
                                hbAdListener.onAdReady();
                            }
                        }
                    }

                    @Override
                    public void onShowAd() {
                        // Cleared when the ad is displayed, not when it closes, so a second show
                        // during or after playback fails instead of replaying.
                        isReady = false;
                        if (hbAdListener != null) {
                            hbAdListener.onAdShow();
                        }
                    }

                    @Override
                    public void onClickAd() {
                        if (hbAdListener != null) {
                            hbAdListener.onAdClick();
                        }
                    }

                    @Override
                    public void onCompletedAd() {
                        // The reward comes only from playback completion. A close without this
                        // callback produces onAdDismissed and no onAdReward.
                        if (hbAdListener != null) {
                            hbAdListener.onAdReward();
                        }
                    }

                    @Override
                    public void onCloseAd() {
                        isReady = false;
                        if (hbAdListener != null) {
                            hbAdListener.onAdDismissed();
                        }
                    }

                    @Override
                    public void onErrorAd(int code, String message) {
                        isReady = false;
                        if (hbAdListener != null) {
                            // Example: code 5 with message "timeout" becomes "video fail.error
                            // code: 5error msg: timeout", since no separators are inserted.
                            hbAdListener.onAdFailed(new ECAdError("video fail." + "error code: " + code + "error msg: " + message));
                        }
                    }
                });

                NGASDK ngasdk = NGASDKFactory.getNGASDK();
                ngasdk.loadAd(properties);
            }

            @Override
            public void failed(String msg) {
                adListener.onAdFailed(new ECAdError(msg));
            }
        });
    }


    @Override
    public boolean isReady() {
        return isReady;
    }

    @Override
    public void setVisibility(boolean visible) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
        if (mController != null) {
            // After destroyAd, clearing mController makes any later show fail with code 110 until
            // the next load completes.
            mController.destroyAd();
            mController = null;
        }
    }

    @Override
    public void onRestart(Activity activity) {
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
    }

    @Override
    public void onSaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
    }

}
