/*
 * Checks the ucad rewarded video. Show fails without a load, each showing needs a fresh load, and
 * the reward comes only when the video plays to its end before it is closed.
 */
package com.ec.union.ucad;

import static com.ec.union.Events.closeButton;
import static com.ec.union.Events.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ec.union.Events;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    @Test
    public void showNeedsAFreshLoadAndOnlyAFinishedVideoRewards() throws Exception {
        Activity activity = Events.ucadHost();
        RewardVideo video = new RewardVideo();
        Events events = new Events();
        video.show(activity, null, "video", null, events);
        // Without a load, show fails at once with code 110; the entry is removed here so the later
        // comparisons start clean.
        assertTrue(events.seen.remove(0).contains("code=110"));

        video.load(activity, null, "video", null, events);
        idle(1);
        video.show(activity, null, "video", null, events);
        idle(1);
        // Closing at once, inside the five-second play time, and then idling ten seconds proves no
        // reward arrives late.
        closeButton(activity.findViewById(android.R.id.content)).performClick();
        idle(10);
        assertEquals(Arrays.asList("ready", "show", "dismissed"), events.seen);

        video.show(activity, null, "video", null, events);
        // A video that has already been shown can't be shown again; its "not ready" failure is the
        // fourth event, index 3, and is removed before the final comparison.
        assertTrue(events.seen.remove(3).contains("not ready"));

        video.load(activity, null, "video", null, events);
        idle(1);
        video.show(activity, null, "video", null, events);
        // Six seconds passes the five-second play length, so completion gives a reward before
        // Close dismisses the video.
        idle(6);
        closeButton(activity.findViewById(android.R.id.content)).performClick();
        idle(1);
        assertEquals(Arrays.asList("ready", "show", "dismissed", "ready", "show", "reward", "dismissed"), events.seen);
    }
}
