package com.ralsatec.listener;

import android.os.Bundle;

/**
 * The game's listener for extended functions, by code.
 */
public interface IExtendListener {
    void onSuc(int code, Bundle bundle);

    void onFail(int code, String msg);
}
