/* Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), which Maven Central does not serve: only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnDismissListener;

/**
 * A picker shown as a dialog; the dismiss listener hears when that dialog closes.
 */
public abstract class BasePickerView {
    protected final Context context;
    private Dialog mDialog;
    private OnDismissListener onDismissListener;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    protected abstract Dialog createDialog();

    public void show() {
        mDialog = createDialog();
        mDialog.setOnDismissListener(dialog -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(BasePickerView.this);
            }
        });
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }
}
