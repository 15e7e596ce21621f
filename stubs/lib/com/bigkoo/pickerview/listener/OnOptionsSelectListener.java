/* Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), which Maven Central does not serve: only the members this app calls. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /**
     * @param options1 index of the chosen item in the list given to setPicker
     * @param options2 always 0: only one column is used
     * @param options3 always 0: only one column is used
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
