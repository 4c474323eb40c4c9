/*
 * A callback that is handed one BaseResult, as ResultListenerFactory wraps and calls it.
 */
package com.ralsatec.official.listener;

import com.ralsatec.official.entity.result.BaseResult;

public interface IBaseResultListener {
    void onResult(BaseResult result);
}
