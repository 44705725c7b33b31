/*
 * Requests a splash ad from the NGA SDK into a container the caller supplies, and forwards its
 * events to an IECAdListener. show waits for Entry.adInit and then starts the load. Unlike Banner
 * and Interstitial, onReadyAd only notifies the listener and never calls showAd on a controller.
 * load, setVisibility and the lifecycle methods do nothing and isReady reports true, so show is
 * the single entry point.
 */
package com.ec.union.ucad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAWelcomeListener;
import cn.sirius.nga.properties.NGAWelcomeProperties;
import cn.sirius.nga.properties.NGAdController;

import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAd;
import com.ec.union.ad.sdk.platform.IECAdListener;

import org.json.JSONObject;

public class Splash implements IECAd {
    private IECAdListener mHbAdListener;
    private NGAWelcomeProperties properties;
    @Override
    public void show(final Activity activity, final ViewGroup containner, final String posId, JSONObject showParam, final IECAdListener adListener) {
        // Set before init, so init failures and every later SDK event reach this caller. A later
        // show replaces it.
        mHbAdListener = adListener;
        Entry.adInit(activity, new Entry.IHbInitListener() {
            @Override
            public void success() {
                // The SDK receives the caller's container to place the ad in, and the properties
                // stay in a field after the load starts.
                properties = new NGAWelcomeProperties(activity, Entry.appId, posId, containner);
                properties.setListener(mAdListener);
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
    public void load(Activity activity, ViewGroup containner, String posId, JSONObject showParam, IECAdListener adListener) {
    }

    @Override
    public boolean isReady() {
        // Always true, because splash loading happens entirely inside show.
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
     * Countdown ticks from onTimeTickAd are ignored. Close, click, error, ready and show are
     * forwarded.
     */
    private NGAWelcomeListener mAdListener=new NGAWelcomeListener() {
        @Override
        public void onRequestAd() {
        }

        @Override
        public void onTimeTickAd(long millisUntilFinished) {
        }

        @Override
        public void onCloseAd() {
            if (mHbAdListener != null)
                mHbAdListener.onAdDismissed();
        }

        @Override
        public void onClickAd() {
            if (mHbAdListener != null)
                mHbAdListener.onAdClick();
        }

        @Override
        public void onErrorAd(int code, String message) {
            if (mHbAdListener != null)
                mHbAdListener.onAdFailed(new ECAdError(code, message));
        }

        @Override
        public <T extends NGAdController> void onReadyAd(T controller) {
            // The controller argument is not stored, so nothing in this class can close or cancel
            // the splash later.
            if (mHbAdListener != null) {
                mHbAdListener.onAdReady();
            }
        }


        @Override
        public void onShowAd() {
            if (mHbAdListener != null)
                mHbAdListener.onAdShow();
        }
    };
}
