package com.ralsatec.http;

import android.app.Activity;
import android.content.Context;

import com.ralsatec.bean.UserInfo;
import com.ralsatec.listener.ILoginListener;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants.ApiUrl;
import com.ralsatec.official.util.TaskExecutor;
import com.ralsatec.official.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.zip.GZIPOutputStream;

/**
 * The outer layer's requests to the SDK server, sent through the official ConnectionUtil.
 */
public class HttpApi {
    private static final HttpApi instance = new HttpApi();

    /** The account options (WebBridge reaches it by reflection under this name). */
    private final OptionHelper o = new OptionHelper();

    public static HttpApi getInstance() {
        return instance;
    }

    /**
     * Sends an activation code for the account of userInfo; the answer reaches listener on the
     * main thread: onSuccess(userInfo) when the server takes the code, else onFailed(message).
     */
    public void activeCode(final Activity activity, final String code, final ILoginListener listener, final UserInfo userInfo) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final BaseResult result = ConnectionUtil.getInstance(activity)
                        .activeCode(userInfo == null ? null : userInfo.getToken(), code);
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result.isSuccess()) {
                            listener.onSuccess(userInfo);
                        } else {
                            listener.onFailed(result.getErrDesc());
                        }
                    }
                });
            }
        });
    }

    public static class OptionHelper {
        /**
         * Applies for the logged-in account's deletion (action "0") or withdraws it ("1"), and
         * returns the server's answer.
         */
        public HttpResponse deleteAccount(Context context, String action) {
            HashMap<String, String> params = new HashMap<>();
            params.put("access_token", AccountManager.getInstance(context).getAccessToken());
            params.put("action", action);
            return new HttpResponse(ConnectionUtil.getInstance(context).request(ApiUrl.ACTION_ACCOUNT.url(), params, 1));
        }
    }

    /**
     * An answer's body, kept gzip-compressed (WebBridge reads responseStream by reflection).
     */
    public static class HttpResponse {
        private final byte[] responseStream;

        public HttpResponse(String body) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
                out.write(String.valueOf(body).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            responseStream = bytes.toByteArray();
        }
    }
}
