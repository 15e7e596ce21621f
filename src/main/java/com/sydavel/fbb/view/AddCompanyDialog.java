/*
 * A title-less Dialog builds its whole layout in code when it is first created: a centred title, a
 * single-line name field and a row of two equal-width buttons. The click lambdas read sureListener
 * only when a button is tapped, so the listener can be set before or after show. Confirm passes
 * the trimmed field text and cancel passes nothing. The window takes four fifths of the screen
 * width and asks for the soft keyboard.
 */
package com.sydavel.fbb.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks for the name of a company that the search did not find. The buttons only report to the
 * SureListener; the listener decides whether to dismiss.
 */
public class AddCompanyDialog extends Dialog {
    /**
     * May stay null; both buttons then do nothing when tapped.
     */
    private SureListener sureListener;
    private EditText etCompanyName;

    public AddCompanyDialog(@NonNull Context context) {
        super(context);
        // requestWindowFeature only works before any content is set, so it runs here rather than
        // after setContentView in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = dp(16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // With the dp helper below at density 2.75, padding is 16 dp = 44 px, and the bottom edge
        // gets half of that, 22 px, because the buttons add their own space.
        root.setPadding(padding, padding, padding, padding / 2);

        TextView tvTitle = new TextView(context);
        tvTitle.setText("添加企业");
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setGravity(Gravity.CENTER);
        root.addView(tvTitle);

        etCompanyName = new EditText(context);
        // A fixed id lets the field be found with findViewById, as a layout-built view would be.
        etCompanyName.setId(com.sydavel.fbb.R.id.et_company_name);
        etCompanyName.setHint("请输入企业名称");
        etCompanyName.setSingleLine(true);
        etCompanyName.setInputType(InputType.TYPE_CLASS_TEXT);
        LinearLayout.LayoutParams etParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        etParams.topMargin = padding;
        root.addView(etCompanyName, etParams);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button btnCancel = new Button(context);
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(v -> {
            if (sureListener != null) sureListener.cancelClick();
        });
        Button btnSure = new Button(context);
        btnSure.setText("确定");
        btnSure.setOnClickListener(v -> {
            // Input made only of spaces arrives as an empty string, so the listener has to check
            // for that case itself.
            if (sureListener != null) sureListener.sureClick(etCompanyName.getText().toString().trim());
        });
        // Width 0 with weight 1 gives each button half of the row; the second button gets its own
        // copy of the same values.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(btnCancel, buttonParams);
        buttons.addView(btnSure, new LinearLayout.LayoutParams(buttonParams));
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = padding;
        root.addView(buttons, buttonsParams);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // On a screen 1080 px wide the dialog is 1080 * 4 / 5 = 864 px wide, and its height
            // follows the content.
            window.setLayout(getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            // SOFT_INPUT_STATE_VISIBLE shows the keyboard as soon as the window gains focus,
            // together with the focus request below.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        // The field holds the focus while the dialog shows, so the caller can read the window
        // token from getCurrentFocus to hide the keyboard.
        etCompanyName.requestFocus();
    }

    /**
     * The cast to int truncates, so fractional pixel results round down.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    public interface SureListener {
        void sureClick(String companyName);

        void cancelClick();
    }
}
