package com.ralsatec.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Tells a real device id (OAID) from an empty or zeroed one, which a device gives when ad
 * tracking is limited.
 */
public class IdValidator {
    private static volatile IdValidator instance;

    public static IdValidator getInstance(Context context) {
        if (instance == null) {
            synchronized (IdValidator.class) {
                if (instance == null) {
                    instance = new IdValidator();
                }
            }
        }
        return instance;
    }

    public boolean isValid(String id) {
        return !TextUtils.isEmpty(id) && !id.replace("0", "").replace("-", "").isEmpty();
    }
}
