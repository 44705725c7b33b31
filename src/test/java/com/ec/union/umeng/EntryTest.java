/*
 * Checks the Umeng entry. Init reads the key and channel from the application's meta-data and
 * starts Umeng. It fails with code 111 when either value is missing, and with code 112 when the
 * SDK classes can't be loaded through the given context. Destroy ends the Umeng process, and
 * getAppMetaData returns values as text or null. Success is judged from the callback list and from
 * log lines under the UMConfigure and MobclickAgent tags.
 */
package com.ec.union.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.ec.union.Events;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Bundle metaData = new Bundle();
    private final Entry entry = new Entry();

    @Before
    public void setUp() {
        // This Bundle object is installed in the package info, so the puts below and the removes
        // in later tests are what the entry reads.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        metaData.putString("UMENG_APPKEY", "key");
        metaData.putString("UMENG_CHANNEL", "channel");
    }

    private List<String> start(Context context) throws Exception {
        Events events = new Events();
        // The params are empty, so everything init needs must come from meta-data.
        entry.init(context, new JSONObject(), events);
        return events.seen;
    }

    /**
     * Returns true when any message logged under the tag begins with start.
     */
    private static boolean logged(String tag, String start) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(start)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void initStartsUmengFromTheAppMetaData() throws Exception {
        assertEquals(Arrays.asList("success"), start(app));
        assertTrue(logged("UMConfigure", "init "));
    }

    @Test
    public void missingKeyOrChannelFailsWith111() throws Exception {
        metaData.remove("UMENG_CHANNEL");
        // With the channel removed, init fails with code 111 even though the key is present.
        assertTrue(start(app).get(0).contains("code=111"));
        metaData.remove("UMENG_APPKEY");
        metaData.putString("UMENG_CHANNEL", "channel");
        assertTrue(start(app).get(0).contains("code=111"));
        // Neither failing init reached Umeng, so nothing was logged under UMConfigure.
        assertTrue(ShadowLog.getLogsForTag("UMConfigure").isEmpty());
    }

    @Test
    public void sdkOutOfReachFailsWith112() throws Exception {
        // The wrapper's class loader has only the bootstrap loader above it, so the Umeng classes
        // can't be found through it and init fails with code 112.
        Context blind = new ContextWrapper(app) {
            @Override
            public ClassLoader getClassLoader() {
                return new ClassLoader(null) {
                };
            }
        };
        assertTrue(start(blind).get(0).contains("code=112"));
    }

    @Test
    public void destroyEndsTheUmengProcess() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        entry.onDestroy(activity);
        assertTrue(logged("MobclickAgent", "onKillProcess"));
    }

    @Test
    public void metaDataIsTextOrNull() {
        metaData.putInt("UMENG_NUMBER", 5);
        metaData.putString("UMENG_NULL", null);
        // An int stored in meta-data comes back as its text, "5".
        assertEquals("5", entry.getAppMetaData(app, "UMENG_NUMBER"));
        assertNull(entry.getAppMetaData(app, "UMENG_NULL"));
        assertNull(entry.getAppMetaData(app, "UMENG_MISSING"));
        // An explicit null value, an absent key and a null key each give null.
        assertNull(entry.getAppMetaData(app, null));
    }
}
