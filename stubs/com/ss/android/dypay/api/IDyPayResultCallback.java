// Stand-in for the Douyin pay SDK's result callback (com.ss.android.dypay.api, not served): called members only.
package com.ss.android.dypay.api;

import java.util.Map;

public interface IDyPayResultCallback {
    void onResult(Map<String, String> result);
}
