package com.zz.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.provider.Settings;

import com.ralsatec.official.util.StandIn;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SDKManagerTest extends StandIn {

    @Test
    public void burialPointReachesTheServerAndTheDeviceAndProjectAreKnown() {
        loginAsTourist();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SDKManager.burialPoint(activity, "s1", "role9", 3);
        // Takes the newest recorded event; its values arrive as strings, so the count 3 is checked
        // as "3".
        Map<String, String> event = server.events.get(server.events.size() - 1);
        assertEquals("s1", event.get("page"));
        assertEquals("role9", event.get("action"));
        assertEquals("3", event.get("count"));

        // The device number follows whatever ANDROID_ID holds at the time of the call.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev42");
        assertEquals("dev42", SDKManager.getDeviceNum(activity));
        assertEquals("10001", SDKManager.getProjectId(activity));
    }
}
