package com.ralsatec.http;

/**
 * Reading the server's answers.
 */
public class HttpParamUtils {

    /**
     * The answer's text as the page takes it: the server answers plain JSON, handed on as it is
     * (an empty body as "{}").
     */
    public static String decodeResponse(String body) {
        return body == null || body.isEmpty() ? "{}" : body;
    }
}
