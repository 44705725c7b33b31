/*
 * Checks that a ucad splash shows in its container, then is dismissed and removed on its own once
 * its countdown ends, with no host action.
 */
package com.ec.union.ucad;

import static com.ec.union.Events.idle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ec.union.Events;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashShowsAndIsDismissedWhenItsTimeRunsOut() throws Exception {
        Activity activity = Events.ucadHost();
        FrameLayout container = new FrameLayout(activity);
        Events events = new Events();
        new Splash().show(activity, container, "splash", null, events);
        idle(1);
        // One second is enough for ready and show but not for the timed close.
        assertEquals(Arrays.asList("ready", "show"), events.seen);
        idle(5);
        assertEquals(Arrays.asList("ready", "show", "dismissed"), events.seen);
        // The dismissed splash leaves the container empty.
        assertEquals(0, container.getChildCount());
    }
}
