/*
 * Shows a banner ad from the NGA SDK inside a container the caller supplies, and forwards the
 * SDK's banner events to an IECAdListener. show first waits for Entry.adInit, then tears down any
 * previous banner, builds a RelativeLayout holder and starts a load. The shared mAdListener
 * displays the ad as soon as the SDK reports it ready. mController, mContainner and mVisibility
 * persist between calls, so onDestroy and setVisibility act on whatever banner was shown last.
 */
package com.ec.union.ucad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGABannerController;
import cn.sirius.nga.properties.NGABannerListener;
import cn.sirius.nga.properties.NGABannerProperties;
import cn.sirius.nga.properties.NGAdController;

import com.ec.union.ad.sdk.Ut;
import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAdListener;
import com.ec.union.ad.sdk.platform.banner.BaseBanner;

import org.json.JSONObject;

public class Banner extends BaseBanner {

    /**
     * Receives the forwarded events. It is replaced on each successful show, so only the most
     * recent caller is notified.
     */
    private IECAdListener hbAdListener;
    private NGABannerController mController;
    private NGABannerProperties mProperties;
    /**
     * Container from the last show. onDestroy empties it and setVisibility toggles it.
     */
    private ViewGroup mContainner;
    /**
     * Requested visibility. It is kept even before any container exists, so show can apply it to
     * the next banner.
     */
    private boolean mVisibility=true;

    @Override
    public void show(final Activity activity, final ViewGroup containner, final String posId, final JSONObject showParam, final IECAdListener adListener) {
        Entry.adInit(activity, new Entry.IHbInitListener() {
            @Override
            public void success() {
                // Closes the previous controller and clears the old container before these fields
                // are overwritten, so repeated show calls do not stack holders.
                onDestroy(activity);
                mContainner = containner;
                hbAdListener = adListener;
                genLayoutParams(containner,showParam);
                RelativeLayout relativeLayout = new RelativeLayout(activity);
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int hight = ViewGroup.LayoutParams.WRAP_CONTENT;
                // In landscape the holder is capped at 370 dp, converted to pixels by Ut.dip2px,
                // instead of spanning the full width. Height always wraps the ad.
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    width = Ut.dip2px(activity,370);
                }
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, hight);
                containner.addView(relativeLayout, layoutParams);
                mProperties = new NGABannerProperties(activity, Entry.appId, posId, relativeLayout);
                mProperties.setListener(mAdListener);
                NGASDK ngasdk = NGASDKFactory.getNGASDK();
                ngasdk.loadAd(mProperties);
                // Reapplies the stored flag, so an earlier setVisibility(false) also hides the new
                // container.
                setVisibility(mVisibility);
            }
            @Override
            public void failed(String msg) {
                // An init failure, or an init already in progress, is reported straight to this
                // caller's listener.
                adListener.onAdFailed(new ECAdError(msg));
            }
        });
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
        // Nulling the controller makes a second onDestroy, or one after onCloseAd, skip the SDK
        // close.
        if (mController!=null){
            mController.closeAd();
            mController = null;
        }
        if (mContainner!=null){
            mContainner.removeAllViews();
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
     * One listener serves every load from this instance. It routes SDK callbacks to whatever
     * hbAdListener currently holds.
     */
    private NGABannerListener mAdListener = new NGABannerListener() {
        @Override
        public void onRequestAd() {
        }

        @Override
        public <T extends NGAdController> void onReadyAd(T controller) {

            // Ready is reported and showAd is then called right away, so the banner appears with
            // no separate show step.
            if (hbAdListener != null) {
                hbAdListener.onAdReady();
            }
            mController = (NGABannerController) controller;
            if (mController != null) {
                mController.showAd();
            }
        }

        @Override
        public void onShowAd() {
            if (hbAdListener != null) {
                hbAdListener.onAdShow();
            }
        }

        @Override
        public void onCloseAd() {
            if (hbAdListener != null) {
                hbAdListener.onAdDismissed();
            }
            // Cleared so that onDestroy does not close an ad the SDK has already closed.
            mController = null;
        }

        @Override
        public void onErrorAd(int code, String message) {
            if (hbAdListener != null) {
                hbAdListener.onAdFailed(new ECAdError(code, message));
            }
        }

        @Override
        public void onClickAd() {
            if (hbAdListener != null) {
                hbAdListener.onAdClick();
            }
        }
    };

    @Override
    public void setVisibility(boolean visible) {
        mVisibility=visible;
        Ut.logI("uc banner setVisibility="+visible);
        if(mContainner!=null){
            // Uses GONE rather than INVISIBLE, so the hidden container also gives up its layout
            // space.
            if(visible){
                mContainner.setVisibility(View.VISIBLE);
            }else{
                mContainner.setVisibility(View.GONE);
            }
        }
    }
}
