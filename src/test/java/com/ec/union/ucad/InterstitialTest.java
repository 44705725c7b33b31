/*
 * Checks the ucad interstitial, which is shown without a container and appears on the activity's
 * content view. A show loads and displays the ad at once, and a tap followed by Close gives click
 * and then dismissed. An empty position id becomes a single failure, and destroy closes a showing
 * ad.
 */
package com.ec.union.ucad;

import static com.ec.union.Events.closeButton;
import static com.ec.union.Events.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ec.union.Events;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    private Activity activity;
    private ViewGroup content;
    private final Interstitial interstitial = new Interstitial();
    private final Events events = new Events();

    @Before
    public void setUp() throws Exception {
        activity = Events.ucadHost();
        content = activity.findViewById(android.R.id.content);
    }

    @Test
    public void showLoadsAtOnceAndCloses() {
        interstitial.show(activity, null, "insert", null, events);
        idle(1);
        ((View) closeButton(content).getParent()).performClick();
        // Clicking Close takes the ad away at once; the click and dismissed callbacks are posted
        // and arrive during the following idle.
        closeButton(content).performClick();
        idle(1);
        assertEquals(Arrays.asList("ready", "show", "click", "dismissed"), events.seen);
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void sdkErrorReachesTheHost() {
        // The SDK rejects an empty position id, and the host hears one failed event with no ready
        // or show before it.
        interstitial.show(activity, null, "", null, events);
        idle(1);
        assertEquals(1, events.seen.size());
        assertTrue(events.seen.get(0).startsWith("failed"));
    }

    @Test
    public void destroyClosesTheAd() {
        interstitial.show(activity, null, "insert", null, events);
        idle(1);
        interstitial.onDestroy(activity);
        idle(1);
        assertEquals(Arrays.asList("ready", "show", "dismissed"), events.seen);
        // Destroy leaves the content view with no children.
        assertEquals(0, content.getChildCount());
    }
}
