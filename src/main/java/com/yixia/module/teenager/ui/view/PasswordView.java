/*
 * A four-digit numeric PIN entry built from an inflated layout: an edit text receives the
 * keystrokes and four image views show how far entry has got. The text watcher installed in the
 * constructor selects digit i once more than i characters are entered. It then tells the listener
 * whether the length has reached LENGTH. A tap on the frame calls requestInputFocus, and clear()
 * empties the text, which goes through the same watcher.
 */
package com.yixia.module.teenager.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.teenager.binding.VerifyCodeWidgetBinding;

/**
 * 四位数字密码输入：每输入一位，对应的格子变为选中状态；输满四位时回调 onComplete。
 */
public class PasswordView extends FrameLayout {

    /**
     * Used for both the length filter and the completion check, while the digits array holds
     * exactly four views, so the constant, the array and the layout have to agree.
     */
    private static final int LENGTH = 4;

    public interface InputCompleteListener {
        /**
         * All four digits are entered.
         */
        void onComplete();

        /**
         * The input changed and is not complete.
         */
        void onIncomplete();
    }

    private final VerifyCodeWidgetBinding binding;
    private final ImageView[] digits;
    private InputCompleteListener listener;

    public PasswordView(@NonNull Context context) {
        this(context, null);
    }

    public PasswordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = VerifyCodeWidgetBinding.inflate(LayoutInflater.from(context), this, true);
        // Order matters: index i is selected once the text has more than i characters.
        digits = new ImageView[]{binding.digit0Image, binding.digit1Image, binding.digit2Image, binding.digit3Image};
        // The filter also applies to setText, so afterTextChanged never sees more than four
        // characters, and onComplete fires when the fourth one is typed.
        binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                for (int i = 0; i < digits.length; i++) {
                    // Example: with 2 characters, digits 0 and 1 are selected and 2 and 3 are not;
                    // deleting one character deselects digit 1 again.
                    digits[i].setSelected(i < length);
                }
                // The selection is updated even without a listener; only the callback is skipped.
                if (listener == null) {
                    return;
                }
                // Every change reports something: a fourth digit gives onComplete, and any other
                // length, including 0 after clear(), gives onIncomplete.
                if (length == LENGTH) {
                    listener.onComplete();
                } else {
                    listener.onIncomplete();
                }
            }
        });
        setOnClickListener(v -> requestInputFocus());
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * The digits entered so far.
     */
    public String getEditContent() {
        Editable text = binding.editText.getText();
        // Gives an empty string rather than null when the edit text has no Editable.
        return text == null ? "" : text.toString();
    }

    public void clear() {
        // Runs the text watcher, so every digit is deselected and the listener gets onIncomplete.
        binding.editText.setText("");
    }

    /**
     * Focuses the input and shows the keyboard.
     */
    public void requestInputFocus() {
        binding.editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; the field is then focused but no keyboard is
        // requested, and SHOW_IMPLICIT lets the system decline the request.
        if (imm != null) {
            imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
