/*
 * Checks NetSpeedChecker when no domain answers. The callback must get null exactly once, and each
 * failed domain must be logged as a tracking entry with the failure delay and code.
 */
package com.ralsatec.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralsatec.official.util.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NetSpeedCheckerTest {

    @Test
    public void whenNoDomainAnswersTheCallbackGetsNullOnceAndEachFailureIsTracked() throws Exception {
        int port;
        // Binding port 0 takes a free port, and closing the socket leaves nothing listening there,
        // so both domains fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ArrayList<String> domains = new ArrayList<>(Arrays.asList("https://127.0.0.1:" + port + "/a", "https://127.0.0.1:" + port + "/b"));
        List<Map<String, Long>> results = new ArrayList<>();
        NetSpeedChecker.getInstance().checkAllSpeeds(domains, results::add);

        assertEquals(1, results.size());
        assertNull(results.get(0));
        long tracked = ShadowLog.getLogsForTag(Logger.TAG).stream()
                .filter(log -> log.msg.startsWith("track c_net_domain") && log.msg.contains("delay=999999 code=-1")).count();
        // Two domains fail, so there are two tracking entries.
        assertEquals(2, tracked);
    }
}
