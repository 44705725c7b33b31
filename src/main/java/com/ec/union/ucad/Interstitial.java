/*
 * Loads and immediately displays an interstitial ad from the NGA SDK in a single show call,
 * forwarding SDK events to an IECAdListener. show waits for Entry.adInit, builds insert properties
 * around the given container and starts the load. mAdListener then stores the controller and calls
 * showAd once the ad is ready. load does nothing and isReady returns true, so callers go straight
 * to show. onDestroy uses the stored controller to cancel and close the ad.
 */
package com.ec.union.ucad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertListener;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAdController;

import com.ec.union.ad.sdk.Ut;
import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAd;
import com.ec.union.ad.sdk.platform.IECAdListener;

import org.json.JSONObject;

public class Interstitial implements IECAd {

    private NGAInsertController mController;
    private NGAInsertProperties mProperties;
    private IECAdListener mListener;


    @Override
    public void show(final Activity activity, final ViewGroup containner, final String posId, JSONObject showParam, final IECAdListener adListener) {
        // Stored before init so that SDK callbacks and the exception path reach this caller. A
        // later show replaces it.
        mListener = adListener;
        Entry.adInit(activity, new Entry.IHbInitListener() {
            @Override
            public void success() {
                // Any exception while building or loading the request becomes onAdFailed with an
                // "insert exception :" prefix, instead of escaping from the init callback.
                try {
                    mProperties = new NGAInsertProperties(activity, Entry.appId, posId, containner);
                    mProperties.setListener(mAdListener);
                    NGASDK ngasdk = NGASDKFactory.getNGASDK();
                    ngasdk.loadAd(mProperties);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mListener != null) {
                        mListener.onAdFailed(new ECAdError("insert exception :" + e.getMessage()));
                    }
                }

            }

            @Override
            public void failed(String msg) {
                adListener.onAdFailed(new ECAdError(msg));
            }
        });
    }

    @Override
    public void load(Activity activity, ViewGroup containner, String posId, JSONObject showParam, IECAdListener adListener) {

    }

    @Override
    public boolean isReady() {
        // Reports ready without checking anything, since loading and showing both happen inside
        // show.
        return true;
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
            // Both cancelAd and closeAd are issued before the controller is dropped. Because the
            // field is then null, a repeated onDestroy does nothing.
            mController.cancelAd();
            mController.closeAd();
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

    /**
     * Package-private listener shared by every show on this instance. Its callbacks go to the
     * current mListener.
     */
    NGAInsertListener mAdListener = new NGAInsertListener() {
        @Override
        public void onShowAd() {
            if (mListener != null) {
                mListener.onAdShow();
            }
        }

        @Override
        public void onRequestAd() {
        }

        @Override
        public <T extends NGAdController> void onReadyAd(T controller) {
            // The controller is stored first, so onDestroy can act on it from this point on.
            // onAdReady is sent and the ad is then shown right away.
            mController = (NGAInsertController) controller;
            if (mListener != null) {
                mListener.onAdReady();
            }
            if (mController != null) {
                mController.showAd();
                Ut.logI("insert ad show......");
            }
        }

        @Override
        public void onCloseAd() {
            // Cleared before onAdDismissed is sent, so a listener that calls onDestroy in response
            // finds nothing left to close.
            mController = null;
            if (mListener != null) {
                mListener.onAdDismissed();
            }

        }

        @Override
        public void onClickAd() {
            if (mListener != null) {
                mListener.onAdClick();
            }

        }

        @Override
        public void onErrorAd(int code, String message) {
            if (mListener != null) {
                mListener.onAdFailed(new ECAdError(code, message));
            }
        }
    };


}
