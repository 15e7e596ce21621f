package com.sydavel.fbb.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount well formed while it is typed: a leading "." becomes "0.", leading zeros before
 * other digits are dropped ("05" becomes "5"), and decimals beyond the limit (2 unless set) are
 * cut off.
 */
public class MoneyTextWatcher implements TextWatcher {
    private final EditText editText;
    private int decimalDigits = 2;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public MoneyTextWatcher setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String formatted = format(text);
        if (!formatted.equals(text)) {
            // The replace runs this watcher again with text that is already well formed.
            s.replace(0, s.length(), formatted);
            editText.setSelection(editText.getText().length());
        }
    }

    private String format(String text) {
        if (text.startsWith(".")) {
            text = "0" + text;
        }
        while (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
            text = text.substring(1);
        }
        int dot = text.indexOf('.');
        if (dot >= 0) {
            if (decimalDigits <= 0) {
                text = text.substring(0, dot);
            } else if (text.length() - dot - 1 > decimalDigits) {
                text = text.substring(0, dot + 1 + decimalDigits);
            }
        }
        return text;
    }
}
