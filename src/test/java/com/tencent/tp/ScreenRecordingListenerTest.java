/*
 * Sets the app context in ContextHolder, registers ScreenRecordingListener and reads back the
 * commands it logs under the TssSdk tag. Registering sends state 0, and each accepted state
 * follows as another command.
 */
package com.tencent.tp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** The anti-cheat SDK hands in its context and registers the listener; the test plays its part. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRecordingListenerTest {

    /**
     * Collects every message logged under TssSdk in order, so index 1 is the first command after
     * the registration's.
     */
    private static List<String> commands() {
        return ShadowLog.getLogsForTag("TssSdk").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void recordingStatesReachTheNativeSide() {
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        assertTrue(ScreenRecordingListener.getInstance().RegisterListener());
        assertEquals(List.of("ioctl ScreenRecordingState:state=0"), commands());

        ScreenRecordingListener.getInstance().accept(1);
        assertEquals("ioctl ScreenRecordingState:state=1", commands().get(1));
    }
}
