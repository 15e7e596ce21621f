package com.sydavel.fbb.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Expands or collapses a view by animating its height, and turns an arrow with it. A hidden
 * (GONE) view opens to the given height; a visible one closes and ends GONE.
 */
public class HiddenAnimUtils {
    private static final int DURATION = 300;

    private final View hideView;
    private final View arrow;
    private final int height;

    private HiddenAnimUtils(View hideView, View arrow, int height) {
        this.hideView = hideView;
        this.arrow = arrow;
        this.height = height;
    }

    public static HiddenAnimUtils create(View hideView, View arrow, int height) {
        return new HiddenAnimUtils(hideView, arrow, height);
    }

    public void toggle() {
        if (hideView.getVisibility() == View.GONE) {
            open();
        } else {
            close();
        }
    }

    private void open() {
        hideView.setVisibility(View.VISIBLE);
        if (arrow != null) {
            arrow.animate().rotation(180).setDuration(DURATION).start();
        }
        animateHeight(0, height, null);
    }

    private void close() {
        if (arrow != null) {
            arrow.animate().rotation(0).setDuration(DURATION).start();
        }
        animateHeight(hideView.getHeight(), 0, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                hideView.setVisibility(View.GONE);
                // The layout height is given back so the next open starts from the full size.
                setHeight(height);
            }
        });
    }

    private void animateHeight(int start, int end, Animator.AnimatorListener listener) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> setHeight((int) animation.getAnimatedValue()));
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    private void setHeight(int value) {
        ViewGroup.LayoutParams params = hideView.getLayoutParams();
        params.height = value;
        hideView.setLayoutParams(params);
    }
}
