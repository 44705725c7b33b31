/*
 * Drives both adapters end to end on Robolectric's simulated Android. It starts the Umeng and ucad
 * platforms and lays out a splash area above a banner strip. It then shows a splash, a banner, an
 * interstitial and a rewarded video in turn, printing each init and ad callback along with the
 * platform logs. Callbacks arrive later on the main looper, so each step is followed by idle,
 * which advances the looper's clock until queued callbacks and timed closes have run. The ads are
 * destroyed first, and Umeng is destroyed last.
 */
package com.ec.union.example;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ec.union.ad.sdk.platform.BaseEntry;
import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAd;
import com.ec.union.ad.sdk.platform.IECAdListener;
import com.ec.union.ucad.Banner;
import com.ec.union.ucad.Interstitial;
import com.ec.union.ucad.RewardVideo;
import com.ec.union.ucad.Splash;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Plays the ad-aggregation host on Robolectric's Android: starts both adapters and runs each ad
 * kind, printing the platform logs and every ad callback. Run it with: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void playHost() throws Exception {
        // Sending ShadowLog to standard output puts the Log calls from both platforms alongside
        // the printed callbacks.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // Umeng: the host app's manifest gives its key and channel as meta-data.
        Bundle metaData = new Bundle();
        metaData.putString("UMENG_APPKEY", "example-app-key");
        metaData.putString("UMENG_CHANNEL", "example-channel");
        // The Umeng entry reads its key and channel from the application's meta-data, so the
        // Bundle is placed in the package info the package manager returns before init runs.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = metaData;
        BaseEntry umeng = new com.ec.union.umeng.Entry();
        // Umeng is started with the application context, while ucad below gets the activity.
        umeng.init(RuntimeEnvironment.getApplication(), new JSONObject("{\"um_isDebug\": true}"), initListener("umeng"));

        // ucad is started before any ad is shown, and it reports through the same printing
        // listener.
        new com.ec.union.ucad.Entry().init(activity, new JSONObject("{\"appId\": \"example-app\"}"), initListener("ucad"));
        FrameLayout bannerBox = new FrameLayout(activity);
        FrameLayout splashBox = new FrameLayout(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        // The splash box takes all leftover height (height 0, weight 1) and the banner box wraps
        // its content beneath it; -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        content.addView(splashBox, new LinearLayout.LayoutParams(-1, 0, 1));
        content.addView(bannerBox, new LinearLayout.LayoutParams(-1, -2));
        activity.setContentView(content);

        IECAd splash = new Splash();
        splash.show(activity, splashBox, "splash-pos", null, adListener("splash"));
        // Five seconds covers the splash's ready, its show and its timed close, which SplashTest
        // shows happening without any host action.
        idle(5);

        IECAd banner = new Banner();
        banner.show(activity, bannerBox, "banner-pos", null, adListener("banner"));
        idle(1);
        ((View) closeButton(bannerBox).getParent()).performClick();
        idle(1);
        // Showing again on the same container replaces the earlier banner, which BannerTest sees
        // as a dismissal followed by a fresh ready and show.
        banner.show(activity, bannerBox, "banner-pos", null, adListener("banner"));
        idle(1);
        banner.setVisibility(false);
        // This reads the container's own visibility, so the printed value shows whether
        // setVisibility reached the host's view.
        System.out.println("banner shown: " + (bannerBox.getVisibility() == View.VISIBLE));

        IECAd interstitial = new Interstitial();
        // The interstitial takes no container and appears over the activity's content view, which
        // is why its Close button is searched there.
        interstitial.show(activity, null, "insert-pos", null, adListener("interstitial"));
        idle(1);
        closeButton(activity.findViewById(android.R.id.content)).performClick();
        idle(1);

        IECAd video = new RewardVideo();
        // A rewarded video must be loaded before show; RewardVideoTest shows that a show without a
        // fresh load fails.
        video.load(activity, null, "video-pos", null, adListener("video"));
        idle(1);
        video.show(activity, null, "video-pos", null, adListener("video"));
        // Six seconds lets the video play past its five-second length, so a reward is reported
        // before the Close click dismisses it.
        idle(6);
        closeButton(activity.findViewById(android.R.id.content)).performClick();
        idle(1);

        // Destroying each ad ends any that is still showing; ucad's tests show destroy dismissing
        // a banner or an interstitial.
        for (IECAd ad : new IECAd[]{splash, banner, interstitial, video}) {
            ad.onDestroy(activity);
        }
        idle(1);
        // Umeng's destroy comes after the ads, and its test shows it logs the end of the Umeng
        // process.
        umeng.onDestroy(activity);
    }

    /**
     * Advances the main looper's clock by whole seconds, running every callback posted or delayed
     * up to that point.
     */
    private static void idle(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The "Close" button of the ad shown in that view. */
    private static View closeButton(View root) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "Close", View.FIND_VIEWS_WITH_TEXT);
        // Throws IndexOutOfBoundsException when no view with the text "Close" is under root, which
        // stops the run instead of letting it continue.
        return found.get(0);
    }

    private static BaseEntry.IInitListener initListener(final String platform) {
        return new BaseEntry.IInitListener() {
            @Override
            public void onSuccess() {
                System.out.println(platform + " init success");
            }

            @Override
            public void onFail(ECAdError error) {
                System.out.println(platform + " init failed: " + error);
            }
        };
    }

    /**
     * The ad kind labels each printed callback, so one listener shape serves all four ads.
     */
    private static IECAdListener adListener(final String kind) {
        return new IECAdListener() {
            @Override
            public void onAdReady() {
                System.out.println(kind + " onAdReady");
            }

            @Override
            public void onAdShow() {
                System.out.println(kind + " onAdShow");
            }

            @Override
            public void onAdClick() {
                System.out.println(kind + " onAdClick");
            }

            @Override
            public void onAdDismissed() {
                System.out.println(kind + " onAdDismissed");
            }

            @Override
            public void onAdReward() {
                System.out.println(kind + " onAdReward");
            }

            @Override
            public void onAdFailed(ECAdError error) {
                System.out.println(kind + " onAdFailed " + error);
            }
        };
    }
}
