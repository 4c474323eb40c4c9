package com.ralsatec.official.util;

import android.app.Activity;

import com.ralsatec.official.listener.IResultListener;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens a web page's address off the main thread, following its redirects, and hands the address
 * that answers to the listener on the main thread, or "error" when it does not answer.
 */
public class UrlFetcher {
    public static void fetch(Activity activity, final String url, final IResultListener listener) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String result = "error";
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setInstanceFollowRedirects(true);
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    if (connection.getResponseCode() < 400) {
                        result = connection.getURL().toString();
                    }
                } catch (Exception e) {
                    Logger.d("UrlFetcher " + url + ": " + e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                final String answer = result;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onRet(answer);
                    }
                });
            }
        });
    }
}
