/* Stand-in for Matisse 0.5.x (com.zhihu.matisse), which Maven Central does not serve: only the members this app calls. */
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    /**
     * Called when the "original image" option is toggled.
     */
    void onCheck(boolean isChecked);
}
