package com.zalvinia.common_lib.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Message dialog with a single OK button. It cannot be cancelled with back or an outside touch,
 * so it closes only through that button or dismissDialog.
 */
public class SureDialog {
	private final Context context;
	private AlertDialog dialog;

	public SureDialog(Context context) {
		this.context = context;
	}

	public void showMessage(String message) {
		show(message, null);
	}

	/**
	 * @param listener runs on OK, before the dialog closes
	 */
	public void show(String message, DialogInterface.OnClickListener listener) {
		dialog = new AlertDialog.Builder(context)
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, listener)
				.setCancelable(false)
				.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	public void showDialog(String message, DialogInterface.OnClickListener listener) {
		show(message, listener);
	}

	public void dismissDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
