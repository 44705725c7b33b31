/*
 * Checks the ucad banner inside a FrameLayout content view. It covers the order of callbacks
 * through show, tap and destroy, the width the banner gives its wrapper in each orientation, a
 * second show replacing the first, and hiding before showing keeping the container gone. Each test
 * starts a fresh ucad host in setUp, so platform init has run before any show.
 */
package com.ec.union.ucad;

import static com.ec.union.Events.idle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ec.union.Events;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    private Activity activity;
    private FrameLayout container;
    private final Banner banner = new Banner();
    private final Events events = new Events();

    @Before
    public void setUp() throws Exception {
        activity = Events.ucadHost();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    /**
     * The banner sits inside one wrapper view added to the container; asserting exactly one child
     * makes leftovers from an earlier show fail the test.
     */
    private ViewGroup wrapper() {
        assertEquals(1, container.getChildCount());
        return (ViewGroup) container.getChildAt(0);
    }

    @Test
    public void showTapAndDestroy() {
        banner.show(activity, container, "banner", null, events);
        idle(1);
        // The wrapper's first child is the ad view, whose click listener posts the click callback,
        // hence the idle before checking.
        wrapper().getChildAt(0).performClick();
        idle(1);
        assertEquals(Arrays.asList("ready", "show", "click"), events.seen);
        // In the default portrait layout the wrapper spans the container's full width.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, wrapper().getLayoutParams().width);
        banner.onDestroy(activity);
        idle(1);
        // Destroy dismisses the shown banner and takes the wrapper out of the container.
        assertEquals(Arrays.asList("ready", "show", "click", "dismissed"), events.seen);
        assertEquals(0, container.getChildCount());
    }

    @Test
    @Config(qualifiers = "land-hdpi")
    public void landscapeBannerIs370dpWide() {
        banner.show(activity, container, "banner", null, events);
        idle(1);
        // On hdpi the density is 1.5, so 370dp gives 370 × 1.5 + 0.5 = 555.5, which dip2px
        // truncates to 555 pixels.
        assertEquals(555, wrapper().getLayoutParams().width);
    }

    @Test
    public void secondShowReplacesTheFirst() {
        banner.show(activity, container, "banner", null, events);
        idle(1);
        banner.show(activity, container, "banner", null, events);
        idle(1);
        // The first banner is dismissed before the second is readied, and the wrapper ends up
        // holding one ad view, not two.
        assertEquals(Arrays.asList("ready", "show", "dismissed", "ready", "show"), events.seen);
        assertEquals(1, wrapper().getChildCount());
    }

    @Test
    public void hiddenBeforeShowStaysHidden() {
        banner.setVisibility(false);
        banner.show(activity, container, "banner", null, events);
        idle(1);
        // The hidden state set before any show still holds after the banner is added.
        assertEquals(View.GONE, container.getVisibility());
    }
}
