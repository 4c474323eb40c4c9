/*
 * Holds one static, mutable string-to-string map shared across the process.
 */
package com.ralsatec.official.httplibrary;

import java.util.HashMap;
import java.util.Map;

public class HttpParamHolder {
    public static Map<String, String> params = new HashMap<>();
}
