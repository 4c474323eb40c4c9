/*
 * A transparent numeric EditText, stacked over a row of four framed TextViews, receives the
 * typing. Its watcher calls onCodeChanged, which mirrors each digit into its box and tells the
 * listener after every change whether the code is full. getCode reads the text back from the
 * hidden field, so the boxes only display it.
 */
package com.ralsatec.official.lib.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Entry of a numeric SMS code: one box per digit over a hidden input that takes the keys. The
 * listener hears each change and, once every box is filled, that the code is complete.
 */
public class SecurityCodeViewNew extends FrameLayout {
    /**
     * SMS codes have 4 digits; the phone login forms also submit at 4.
     */
    public static final int CODE_LENGTH = 4;

    public final EditText editText;
    public final TextView[] boxes = new TextView[CODE_LENGTH];
    public InputCompleteListener inputCompleteListener;

    public SecurityCodeViewNew(Context context) {
        this(context, null);
    }

    public SecurityCodeViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            GradientDrawable frame = new GradientDrawable();
            frame.setStroke((int) density, Color.parseColor("#CCCCCC"));
            frame.setCornerRadius(4 * density);
            box.setBackground(frame);
            // Boxes are 40×44 dp with 4 dp side margins, a 1 dp grey border and 4 dp corners. At
            // density 3, a box is 120×132 px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (40 * density), (int) (44 * density));
            params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            row.addView(box, params);
            boxes[i] = box;
        }
        // The row is added first and the input second, so the input lies on top and takes the
        // taps, while its text, cursor and background stay invisible.
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Typing is capped at CODE_LENGTH, so the complete state is reached with the fourth digit
        // and further keys are dropped.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setCursorVisible(false);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s.toString());
            }
        });
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public final void onCodeChanged(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Box i shows the i-th character or is blanked. Typing "12" and then deleting one
            // leaves the boxes reading "1", "", "", "".
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        // onInputChanged fires on every change, with true only at exactly four digits.
        // onInputComplete follows it only in that case, so deleting and retyping the fourth digit
        // completes again.
        boolean complete = code.length() == CODE_LENGTH;
        if (inputCompleteListener != null) {
            inputCompleteListener.onInputChanged(complete);
            if (complete) {
                inputCompleteListener.onInputComplete();
            }
        }
    }

    /**
     * The listener is read at each change, so one set after digits were typed hears nothing until
     * the next edit.
     */
    public void setInputCompleteListener(InputCompleteListener listener) {
        inputCompleteListener = listener;
    }

    public String getCode() {
        return editText.getText().toString();
    }

    public EditText getEditText() {
        return editText;
    }

    public interface InputCompleteListener {
        void onInputComplete();

        void onInputChanged(boolean complete);
    }
}
