/*
 * Gives every signing screen an error toast and one loading dialog that is built on first use and
 * cannot be cancelled; onDestroy dismisses the dialog before the activity is torn down.
 */
package com.ellezo.remotesign.common.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Base of the signing screens: error toasts and a blocking loading dialog.
 */
public class BaseActivity extends Activity {
    /**
     * Null until the first showLoadingDialog and reused after that; dismissLoadingDialog checks
     * for null, so it can be called before the dialog was ever shown.
     */
    private ProgressDialog mLoadingDialog;

    /**
     * An empty message shows nothing.
     */
    public void showErrorInfo(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("加载中...");
            mLoadingDialog.setCancelable(false);
        }
        // A finishing activity gets no dialog shown; the instance stays built and is reused on the
        // next call.
        if (!isFinishing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
    }
}
