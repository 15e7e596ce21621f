package com.zalvinia.common_lib.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * AlertDialog helper. Every show method builds and shows a new dialog and keeps it for
 * dismissDialog and closeDialog. A button dismisses the dialog after its listener runs; a null
 * button text leaves that button out, and a null title leaves the title out. Methods without
 * button texts use the system "OK" and "Cancel".
 */
public class SCDialog {
	private final Context context;
	private AlertDialog dialog;

	public SCDialog(Context context) {
		this.context = context;
	}

	/**
	 * 确认对话框: message with OK and Cancel
	 */
	public void show(String message, DialogInterface.OnClickListener listener) {
		showAlert(null, message, context.getString(android.R.string.ok), listener, context.getString(android.R.string.cancel), null, true);
	}

	public void show(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener,
			String negativeText, DialogInterface.OnClickListener negativeListener) {
		showAlert(title, message, positiveText, positiveListener, negativeText, negativeListener, true);
	}

	public void showConfirm(String message, DialogInterface.OnClickListener listener) {
		show(message, listener);
	}

	/**
	 * Titled confirmation with the given confirm text and Cancel.
	 */
	public void showConfirm(String title, String message, String positiveText, DialogInterface.OnClickListener listener) {
		showAlert(title, message, positiveText, listener, context.getString(android.R.string.cancel), null, true);
	}

	public void showConfirmDialog(String message, DialogInterface.OnClickListener listener) {
		show(message, listener);
	}

	public void showConfirmDialog(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener,
			String negativeText, DialogInterface.OnClickListener negativeListener) {
		show(title, message, positiveText, positiveListener, negativeText, negativeListener);
	}

	public void showDialog(String message, String positiveText, DialogInterface.OnClickListener positiveListener,
			String negativeText, DialogInterface.OnClickListener negativeListener) {
		show(null, message, positiveText, positiveListener, negativeText, negativeListener);
	}

	public void showDialog(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener,
			String negativeText, DialogInterface.OnClickListener negativeListener) {
		show(title, message, positiveText, positiveListener, negativeText, negativeListener);
	}

	public void showMessageDialog(String message, String positiveText, DialogInterface.OnClickListener positiveListener,
			String negativeText, DialogInterface.OnClickListener negativeListener) {
		show(null, message, positiveText, positiveListener, negativeText, negativeListener);
	}

	/**
	 * 提示对话框: message with OK and Cancel
	 */
	public void showTip(String message, DialogInterface.OnClickListener listener) {
		show(message, listener);
	}

	/**
	 * Cannot be cancelled with back or an outside touch; one of the two buttons must be chosen.
	 */
	public void showConfirmCancel(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener,
			String negativeText, DialogInterface.OnClickListener negativeListener) {
		showAlert(title, message, positiveText, positiveListener, negativeText, negativeListener, false);
	}

	/**
	 * Untitled form of showConfirmCancel; also cannot be cancelled.
	 */
	public void showTipConfirmCancel(String message, String positiveText, DialogInterface.OnClickListener positiveListener,
			String negativeText, DialogInterface.OnClickListener negativeListener) {
		showAlert(null, message, positiveText, positiveListener, negativeText, negativeListener, false);
	}

	public void dismissDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	public void closeDialog() {
		dismissDialog();
	}

	private void showAlert(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener,
			String negativeText, DialogInterface.OnClickListener negativeListener, boolean cancelable) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setCancelable(cancelable);
		if (positiveText != null) {
			builder.setPositiveButton(positiveText, positiveListener);
		}
		if (negativeText != null) {
			builder.setNegativeButton(negativeText, negativeListener);
		}
		dialog = builder.create();
		dialog.setCanceledOnTouchOutside(cancelable);
		dialog.show();
	}
}
