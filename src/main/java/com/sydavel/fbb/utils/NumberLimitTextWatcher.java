package com.sydavel.fbb.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;

/**
 * Limits a number while it is typed: the decimal places, optionally the digits before the point,
 * or the value to the range [min, max]. Text over a limit is cut back (a value out of range is
 * replaced by the nearer bound). onLimitedTextChanged then gets the final text once per edit.
 */
public class NumberLimitTextWatcher implements TextWatcher {
    private final EditText editText;
    /**
     * -1 means no limit.
     */
    private int decimalDigits = -1;
    private int integerDigits = -1;
    private BigDecimal min;
    private BigDecimal max;

    public NumberLimitTextWatcher(EditText editText, int decimalDigits) {
        this.editText = editText;
        this.decimalDigits = decimalDigits;
    }

    public NumberLimitTextWatcher(EditText editText, int decimalDigits, int integerDigits) {
        this(editText, decimalDigits);
        this.integerDigits = integerDigits;
    }

    public NumberLimitTextWatcher(EditText editText, String min, String max) {
        this.editText = editText;
        this.min = new BigDecimal(min);
        this.max = new BigDecimal(max);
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
        String limited = limit(text);
        if (!limited.equals(text)) {
            // The replace runs this watcher again, and that pass reports the limited text.
            s.replace(0, s.length(), limited);
            editText.setSelection(editText.getText().length());
            return;
        }
        onLimitedTextChanged(limited);
    }

    /**
     * Called with the text once it is within the limits.
     */
    public void onLimitedTextChanged(String text) {
    }

    private String limit(String text) {
        int dot = text.indexOf('.');
        String integerPart = dot >= 0 ? text.substring(0, dot) : text;
        String decimalPart = dot >= 0 ? text.substring(dot + 1) : null;
        if (integerDigits >= 0 && integerPart.length() > integerDigits) {
            integerPart = integerPart.substring(0, integerDigits);
        }
        if (decimalPart != null && decimalDigits >= 0 && decimalPart.length() > decimalDigits) {
            decimalPart = decimalPart.substring(0, decimalDigits);
        }
        String result;
        if (decimalPart == null || decimalDigits == 0) {
            result = integerPart;
        } else {
            result = integerPart + "." + decimalPart;
        }
        if (min != null && max != null && !TextUtils.isEmpty(result) && !result.equals(".")) {
            try {
                BigDecimal value = new BigDecimal(result);
                if (value.compareTo(max) > 0) {
                    result = max.toPlainString();
                } else if (value.compareTo(min) < 0) {
                    result = min.toPlainString();
                }
            } catch (NumberFormatException ignored) {
                // Text that is not a number yet, such as "-", is left alone.
            }
        }
        return result;
    }
}
