package com.ralsatec.official.util;

/**
 * URLs that the server hands out: a path without a host is on the SDK's server.
 */
public class UrlUtil {

    public static String formatUrl(String url) {
        if (url == null || url.isEmpty() || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String base = Constants.ApiEndpoint.baseUrl;
        if (base.endsWith("/") && url.startsWith("/")) {
            return base + url.substring(1);
        }
        return base.endsWith("/") || url.startsWith("/") ? base + url : base + "/" + url;
    }
}
