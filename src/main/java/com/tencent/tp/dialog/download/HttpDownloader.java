package com.tencent.tp.dialog.download;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpDownloader {

    /**
     * Saves the body of a GET of url to path and returns the HTTP status; nothing is saved unless
     * it is 200. Each block written is reported to the callback against total, the expected size.
     */
    public static int download(String url, String path, int total, DownloadCallback callback) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                return status;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(path)) {
                byte[] buffer = new byte[8192];
                int downloaded = 0;
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    if (callback != null && callback.isCancelled()) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    downloaded += n;
                    if (callback != null) {
                        callback.onProgress(downloaded, total);
                    }
                }
            }
            return status;
        } catch (IOException e) {
            if (callback != null) {
                callback.onError(e);
            }
            throw e;
        } finally {
            connection.disconnect();
        }
    }
}
