/*
 * Collects every init and ad callback an adapter delivers, as strings in arrival order, so tests
 * can compare a whole sequence at once. It also holds helpers the ucad tests share: starting the
 * platform, advancing the main looper and finding an ad's Close button. Failures are recorded with
 * the error's string form, which tests search for codes such as "code=111".
 */
package com.ec.union;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.ec.union.ad.sdk.platform.BaseEntry;
import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAdListener;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Records what the host hears from an adapter, in order. */
public class Events implements IECAdListener, BaseEntry.IInitListener {
    /**
     * Entries are "success", "fail <error>", "ready", "show", "click", "dismissed", "reward" or
     * "failed <error>", and tests compare against these exact words.
     */
    public final List<String> seen = new ArrayList<>();

    /** An activity of a host that has started the ucad platform. */
    public static Activity ucadHost() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The init's own outcome goes to a separate Events, so it is not mixed into the events a
        // test records for its ads.
        new com.ec.union.ucad.Entry().init(activity, new JSONObject().put("appId", "test-app"), new Events());
        return activity;
    }

    public static void idle(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The "Close" button of the ad shown in that view. */
    public static View closeButton(View root) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "Close", View.FIND_VIEWS_WITH_TEXT);
        // Throws IndexOutOfBoundsException when nothing under root has the text "Close".
        return found.get(0);
    }

    @Override
    public void onSuccess() {
        seen.add("success");
    }

    @Override
    public void onFail(ECAdError error) {
        seen.add("fail " + error);
    }

    @Override
    public void onAdReady() {
        seen.add("ready");
    }

    @Override
    public void onAdShow() {
        seen.add("show");
    }

    @Override
    public void onAdClick() {
        seen.add("click");
    }

    @Override
    public void onAdDismissed() {
        seen.add("dismissed");
    }

    @Override
    public void onAdReward() {
        seen.add("reward");
    }

    @Override
    public void onAdFailed(ECAdError error) {
        seen.add("failed " + error);
    }
}
