/*
 * Untitled dialog that shows a remote image, loaded through GlideUtils.loadRoundedImage with a
 * default drawable as placeholder, and a close icon that dismisses it.
 */
package com.sydavel.fbb.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.widget.ImageView;

import com.sydavel.fbb.R;
import com.sydavel.fbb.utils.GlideUtils;

public class SupportBankDialog extends Dialog {

    private Context mContext;

    public SupportBankDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        // The no-title feature must be requested before onCreate sets the content view, which is
        // why it happens in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_support_bank);
        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView ivImage = findViewById(R.id.iv_image);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        GlideUtils.loadRoundedImage(mContext,
            "http://img.example:80/download/appServerImage/file/appPublicImg/banklist.png",
            ivImage, R.drawable.bg_default_image);
    }
}
