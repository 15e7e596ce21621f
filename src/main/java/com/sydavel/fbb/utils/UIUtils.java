/*
 * Marks an LRTextView completed or not completed from the submit flag, setting both its right text
 * and its display mode.
 */
package com.sydavel.fbb.utils;

import com.sydavel.fbb.view.LRTextView;

public class UIUtils {

    public static void updateStatus(LRTextView view, boolean isSubmit) {
        if (isSubmit) {
            view.setRightText("已完成");
            view.showMode7();
        } else {
            view.setRightText("未完成");
            view.showMode2();
        }
    }
}
