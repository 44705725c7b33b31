/*
 * Checks ucad's Entry. Platform init stores the appId in a static field, or fails with code 111
 * when the params or the appId are missing. The SDK's adInit reports "ad initing." to a second
 * caller while a first call is in progress. After the SDK rejects the appId with code 113, adInit
 * can be tried again.
 */
package com.ec.union.ucad;

import static com.ec.union.Events.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ec.union.Events;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Each call uses a fresh Events, so the returned list holds only that init's outcome.
     */
    private List<String> start(JSONObject params) {
        Events events = new Events();
        new Entry().init(activity, params, events);
        return events.seen;
    }

    @Test
    public void platformInitStoresAppIdOrFailsWith111() throws Exception {
        assertEquals(Arrays.asList("success"), start(new JSONObject().put("appId", "app-1")));
        assertEquals("app-1", Entry.appId);
        // A null params object and one without "appId" both fail at once with code 111.
        assertTrue(start(null).get(0).contains("code=111"));
        assertTrue(start(new JSONObject()).get(0).contains("code=111"));
    }

    @Test
    public void sdkInitRunsOnceRetriesAfterFailureAndRefusesWhileRunning() throws Exception {
        final List<String> seen = new ArrayList<>();
        Entry.IHbInitListener listener = new Entry.IHbInitListener() {
            @Override
            public void success() {
                seen.add("success");
            }

            @Override
            public void failed(String msg) {
                seen.add(msg);
            }
        };
        // The SDK's own init rejects an empty appId, which produces the code 113 failure checked
        // below.
        start(new JSONObject().put("appId", ""));
        Entry.adInit(activity, listener);
        Entry.adInit(activity, listener);
        // The first adInit is still waiting on the SDK's posted callback, so the second is refused
        // at once with "ad initing.".
        assertEquals(Arrays.asList("ad initing."), seen);
        idle(1);
        assertEquals(2, seen.size());
        // Once the looper runs, the first call receives its failure with code 113.
        assertTrue(seen.get(1).contains("code=113"));

        seen.clear();
        start(new JSONObject().put("appId", "app-1"));
        Entry.adInit(activity, listener);
        idle(1);
        assertEquals(Arrays.asList("success"), seen);
        // After the SDK has started, a later adInit reports success at once, with no idling.
        Entry.adInit(activity, listener);
        assertEquals(Arrays.asList("success", "success"), seen);
    }
}
