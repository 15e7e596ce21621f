/*
 * Hosts a single SurfaceView, created in the constructor, inside a FrameLayout. Once
 * setAspectRatio is called, it forces its measured size to that ratio and enlarges one side so the
 * view covers the whole space offered. Package code hooks into the surface's lifecycle through
 * addSurfaceCallback.
 */
package com.pelranor.bh.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    /**
     * The value -1 means no ratio has been set, and onMeasure then falls back to the default
     * FrameLayout measurement.
     */
    private int aspectWidth = -1, aspectHeight = -1;
    private SurfaceView surfaceView = null;
    private View coverView = null;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSurfaceView();
    }

    public int getScreenOrientation() {
        return getResources().getConfiguration().orientation;
    }

    public void setAspectRatio(int width, int height) {
        aspectWidth = width;
        aspectHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectWidth < 0 || aspectHeight < 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Example with ratio (4, 3) offered 1080x1920: 4*1080/3 = 1440 < 1920, so width becomes
        // 3*1920/4 = 1440, giving 1440x1920. Offered 1080x600 instead, 1440 >= 600, so height
        // becomes 1440. Either way the result is at least as large as the space offered.
        if (aspectWidth * width / aspectHeight < height) {
            width = aspectHeight * height / aspectWidth;
        } else {
            height = aspectWidth * width / aspectHeight;
        }

        // Passing EXACTLY makes the SurfaceView child measure to the computed size.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    void addSurfaceCallback(SurfaceHolder.Callback callback) {
        surfaceView.getHolder().addCallback(callback);
    }

    private void initSurfaceView() {
        surfaceView = new SurfaceView(getContext());
        addView(surfaceView);
    }

}
