/* Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), which Maven Central does not serve: only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * One-column option picker. There is no wheel to scroll here: show() opens a dialog listing the
 * items (getPickerViewText() for IPickerViewData, else toString()) and a tap on an item reports
 * its index. The view argument of the callback is null, as when the library is shown without an
 * anchor view.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener optionsSelectListener;
    private List<T> mOptionsItems = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.optionsSelectListener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        mOptionsItems = optionsItems == null ? new ArrayList<T>() : optionsItems;
    }

    @Override
    protected Dialog createDialog() {
        CharSequence[] labels = new CharSequence[mOptionsItems.size()];
        for (int i = 0; i < labels.length; i++) {
            T item = mOptionsItems.get(i);
            labels[i] = item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return new AlertDialog.Builder(context)
                .setItems(labels, (dialog, which) -> {
                    if (optionsSelectListener != null) {
                        optionsSelectListener.onOptionsSelect(which, 0, 0, null);
                    }
                })
                .create();
    }
}
