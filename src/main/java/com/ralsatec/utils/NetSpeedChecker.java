/*
 * Times an HTTPS GET to each given address and reports the successful timings through a callback.
 * checkAllSpeeds starts one task per address on the shared TaskExecutor, and each task calls
 * checkSpeed through measureDelay. Successful timings are collected in a shared map. The callback
 * fires once with that map when the first success arrives, and later successes keep going into the
 * same map object. The caller then blocks until every task finishes and gets a null callback only
 * if none succeeded. checkSpeed reports each attempt to TrackEvent and returns 999999 ms for a
 * non-200 response or an exception.
 */
package com.ralsatec.utils;

import android.text.TextUtils;
import android.util.Log;

import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.util.ErrorReporter;
import com.ralsatec.official.util.TaskExecutor;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class NetSpeedChecker {

    private static final String                    TAG          = "frameLib.nsu";
    /**
     * checkSpeed returns this as its failure marker, and checkAllSpeeds filters it out.
     */
    private static final int                       FAILED_DELAY = 999999;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile NetSpeedChecker        instance;
    /**
     * Filled only by addDomains, which keeps duplicates; checkAllSpeeds uses its argument list,
     * not this one.
     */
    private final        List<String>              domains      = new ArrayList<>();

    public static NetSpeedChecker getInstance() {
        if(instance == null) {

            synchronized (NetSpeedChecker.class) {

                if(instance == null) {
                    instance = new NetSpeedChecker();
                }
            }
        }

        return instance;
    }

    /**
     * 检查所有域名的网络速度（延迟ms）
     */
    public void checkAllSpeeds(ArrayList<String> domains, final SpeedCallback callback) {
        try {
            // One count per address; with an empty list, await returns at once and the callback
            // receives null.
            final CountDownLatch latch   = new CountDownLatch(domains.size());
            final List<Long>     speeds  = new ArrayList<>();
            final Map<String, Long> delays  = new HashMap<>();
            for (final String domain : domains) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        long timeDelta = 0;
                        boolean first = false;
                        try {
                            timeDelta = measureDelay(NetSpeedChecker.this, domain);
                            // Only positive, non-failed times are kept, so a 0 ms reading is
                            // dropped.
                            if (timeDelta > 0 && timeDelta != FAILED_DELAY) {
                                // The speeds lock guards both collections, and first is computed
                                // under it, so exactly one task sees a size of 1.
                                synchronized (speeds) {
                                    speeds.add(timeDelta);
                                    delays.put(domain, timeDelta);
                                    first = speeds.size() == 1;
                                }
                            }
                        } finally {
                            // Runs on the worker thread, outside the lock, with the live HashMap
                            // that other tasks may still be writing to.
                            if (first) {
                                callback.callback(delays);
                            }

                            // Counting down in finally lets the latch reach zero even if the
                            // callback throws, so await cannot hang.
                            latch.countDown();
                        }
                    }
                };

                TaskExecutor.getInstance().execute(runnable);
            }

            // Blocks the calling thread until every task ends, which for each address can take up
            // to the 8 s connect and 12 s read timeouts.
            latch.await();
            // countDown happens-before await returns, so every successful put is visible here.
            if (delays.size() == 0) {// 失败
                callback.callback(null);
            }

        } catch (Exception ex) {
            // Exceptions, including an interrupted await, are only reported here and the callback
            // is not called.
            ErrorReporter.report(ex);
        }
    }

    /**
     * 检查指定地址的网络速度
     */
    private long checkSpeed(final String domain) {
        long timeDelta = FAILED_DELAY;
        int  code      = -1;
        HttpsURLConnection connection = null;

        try {

            Log.d(TAG, "checkSpeed domain: " + domain);

            // The clock starts before the SSL context is set up, so the time covers context
            // creation, connecting and waiting for the response code.
            long timeStart = System.currentTimeMillis();
            SSLContext context = SSLContext.getInstance("SSL");
            // Null arguments make the context use the platform's default key and trust managers.
            context.init(null, null, null);
            URL url = new URL(domain);
            // A non-HTTPS URL fails this cast, and the catch below counts it as a failure.
            connection = (HttpsURLConnection) url.openConnection();
            connection.setSSLSocketFactory(context.getSocketFactory());
            connection.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);

            // This replaces the verifier set on the line above. It accepts a host only if the name
            // is non-empty, appears inside the requested address string, and passes the platform's
            // default verifier.
            connection.setHostnameVerifier(new HostnameVerifier() {
                public boolean verify(String hostName, SSLSession sslSession) {
                    if(TextUtils.isEmpty(hostName)) {
                        return false;
                    }

                    if(domain.contains(hostName)) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, sslSession);
                    }

                    return false;
                }
            });

            connection.setConnectTimeout(8000);
            connection.setReadTimeout(12000);
            connection.setUseCaches(true);
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.addRequestProperty("Connection", "Keep-Alive");
            connection.connect();
            code = connection.getResponseCode();

            // Only a 200 response counts as a success; any other code is reported with the failure
            // value.
            if (code == HttpsURLConnection.HTTP_OK) {
                timeDelta = System.currentTimeMillis() - timeStart;
                Log.d(TAG, "checkSpeed success domain: " + domain + ", timeDelta: " + timeDelta);
            } else {
                timeDelta = FAILED_DELAY;
                Log.d(TAG, "checkSpeed fail, code:" + code);
            }

            connection.disconnect();
            TrackEvent.netDomainStatus(domain, timeDelta, code, "");

        } catch (Exception ex) {
            timeDelta = FAILED_DELAY;

            ErrorReporter.report(ex);
            // An exception is tracked with code -1 and its message.
            TrackEvent.netDomainStatus(domain, timeDelta, -1, "exception:" + ex.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return timeDelta;
    }

    public List<String> getDomains() {
        // Returns the live list, so callers' changes affect this singleton.
        return domains;
    }

    public void addDomains(List<String> list) {
        domains.addAll(list);
    }

    /**
     * The worker tasks in checkAllSpeeds call this static entry point.
     */
    public static long measureDelay(NetSpeedChecker tmpChecker, String domain) {
        return tmpChecker.checkSpeed(domain);
    }

    /**
     * 域名速度回调
     */
    public interface SpeedCallback {
        void callback (Map<String, Long> map);
    }
}
