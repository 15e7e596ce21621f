/* Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), which Maven Central does not serve: only the members this app calls. */
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    /**
     * @param o the picker that was dismissed
     */
    void onDismiss(Object o);
}
