/*
 * LinearLayout that can lock its children against touch. While the edit-mode flag is false it
 * takes every touch gesture for itself; while it is true it behaves as a normal LinearLayout. It
 * starts unlocked and can hold focus in touch mode.
 */
package com.sydavel.fbb.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ModeLinearLayout extends LinearLayout {

    private boolean isEditMode = true;

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public ModeLinearLayout(Context context) {
        this(context, null);
    }

    public ModeLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModeLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    // 非编辑模式下拦截所有触摸事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true sends the gesture to this layout's own onTouchEvent, so no child sees it.
        // The flag is read on every event, so a change applies from the next event.
        if (isEditMode) {
            return super.onInterceptTouchEvent(event);
        } else {
            return true;
        }
    }
}
