/*
 * Builds and shows a non-cancelable alert that lists permissions. Its positive button opens the
 * permission settings screen through AndPermission with REQUEST_CODE_SETTING, so the Activity
 * receives the outcome in onActivityResult. The constructor insists on an Activity because show
 * and dismiss cast the context to check isFinishing and to start that screen.
 */
package com.sydavel.fbb.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.sydavel.fbb.R;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public class PermissonDialog {

    public static final int REQUEST_CODE_SETTING = 128;
    private AlertDialog dialog;
    private AlertDialog.Builder builder;
    private List<String> permissions;
    private Context context;

    public PermissonDialog(Context context, List<String> permissions) {
        if (context == null) {
            throw new RuntimeException("context cannot be null");
        } else if (!(context instanceof Activity)) {
            throw new RuntimeException("context must be type of activity");
        } else {
            this.context = context;
            this.permissions = permissions;
        }
        // One builder is kept and reconfigured on every show, so each call creates a fresh
        // AlertDialog that replaces the dialog field.
        builder = new AlertDialog.Builder(context);
    }

    public void show(String n, DialogInterface.OnClickListener negativeListener) {
        // For a finishing Activity nothing is built or shown.
        if (((Activity) context).isFinishing()) return;
        // Each permission is turned into display text, and the results are joined one per line
        // into the rationale message.
        List<String> deniedPermissions = Permission.transformText(context, permissions);
        String message =
            context.getString(R.string.message_permission_rationale_setting, TextUtils.join
                ("\n", deniedPermissions));
        // With cancelable off, neither the back key nor an outside touch closes the dialog; only
        // the two buttons act.
        dialog = builder.setCancelable(false)
            .setTitle("提示")
            .setMessage(message)
            .setPositiveButton("设置", (d, w) -> AndPermission.with((Activity) context)
                .runtime()
                .setting()
                .start(REQUEST_CODE_SETTING))
            .setNegativeButton(n, negativeListener)
            .create();
        dialog.show();
    }

    public void show() {
        // The default negative button only closes the dialog.
        show("取消", (d, w) -> dismiss());
    }

    public void dismiss() {
        // Clearing the field makes later calls do nothing until show runs again. While the
        // Activity is finishing nothing is dismissed and the reference is kept.
        if (dialog != null && dialog.isShowing() && !((Activity) context).isFinishing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
