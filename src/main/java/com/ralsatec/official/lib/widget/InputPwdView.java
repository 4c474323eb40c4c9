/*
 * Adds a listener hook to the eye-toggle password field that passes the whole current text to the
 * caller after every edit.
 */
package com.ralsatec.official.lib.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * A password field that reports its whole text after every change.
 */
public class InputPwdView extends EditTextWithEye {
    public InputPwdView(Context context) {
        this(context, null);
    }

    public InputPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHintTxt(String hint) {
        setHint(hint);
    }

    /**
     * Each call adds another watcher instead of replacing the last one, so calling it twice
     * reports every change to both listeners. A null listener fails at the first change.
     */
    public void setInputListener(final InputListener listener) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onInput(s.toString());
            }
        });
    }

    public interface InputListener {
        void onInput(String text);
    }
}
