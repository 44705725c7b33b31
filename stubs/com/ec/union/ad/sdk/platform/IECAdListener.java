/*
 * Stand-in for the host SDK's ad listener (the host SDK is not served): the host hands one to
 * each show or load.
 */
package com.ec.union.ad.sdk.platform;

public interface IECAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdDismissed();

    void onAdReward();

    void onAdFailed(ECAdError error);
}
