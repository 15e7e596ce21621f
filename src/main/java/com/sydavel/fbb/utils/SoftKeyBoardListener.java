/*
 * Detects the soft keyboard opening and closing by watching the visible window height of an
 * activity's decor view on every global layout pass. The first pass only records a baseline
 * height. Later passes compare against that baseline and report a drop or rise of more than 200
 * pixels as keyboard shown or hidden, passing the size of the change. register builds the watcher
 * before it sets the callback, so layouts that happen before that point are measured but not
 * reported.
 */
package com.sydavel.fbb.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardListener {
    private View decorView;//Activity的根视图
    private int lastHeight; //记录上次中根视图的高度
    private OnSoftKeyBoardChangeListener listener;//键盘状态变化的回调

    public SoftKeyBoardListener(Activity activity) {
        decorView = activity.getWindow().getDecorView();//获取Activity中的根视图
        //给decorView注册一个监听该视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取当前根视图在屏幕上显示的大小
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                int height = r.height();
                System.out.println(height + "");
                if (lastHeight == 0) {//如果是第一次，则不进行判断
                    lastHeight = height;
                    return;
                }

                if (lastHeight == height) {//如果两次高度一样则返回
                    return;
                }

                // Only changes above 200 move the baseline; smaller ones leave lastHeight
                // untouched. For example, a 1920 baseline followed by 1800 reports nothing, while
                // a later 1200 reports shown(720).
                if (lastHeight - height > 200) {//说明键盘弹出
                    if (listener != null) {
                        listener.onKeyboardShown(lastHeight - height);//回调键盘弹起的方法
                    }
                    lastHeight = height;
                    return;
                }

                if (height - lastHeight > 200) {//说明键盘隐藏
                    if (listener != null) {
                        listener.onKeyboardHidden(height - lastHeight);//回调键盘隐藏的方法
                    }
                    lastHeight = height;
                }
            }
        });
    }

    private void setListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public static void register(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity).setListener(listener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int height);//键盘弹起的回调

        void onKeyboardHidden(int height);//键盘隐藏的回调
    }
}
