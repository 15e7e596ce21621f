/*
 * SurfaceView whose height follows its width through a width-to-height ratio taken from XML or
 * setRatio. A ratio of 0 leaves measuring to the parent's specs.
 */
package com.sydavel.fbb.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.sydavel.fbb.R;

public class RatioSurfaceView extends SurfaceView {

    private float ratio = 0;

    public RatioSurfaceView(Context context) {
        this(context, null);
    }

    public RatioSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioSurfaceView);
        ratio = typedArray.getFloat(R.styleable.RatioSurfaceView_ratio, 0);
        typedArray.recycle();
    }

    public void setRatio(float ratio) {
        // Applies at the next measure pass.
        this.ratio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specSize = MeasureSpec.getSize(widthMeasureSpec);//获取宽度
        // Example: a width of 1080 with ratio 1.5 forces an exact height of 720, and the cast
        // truncates any fraction. Only the size of the width spec is used, not its mode.
        if (ratio != 0)
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (specSize / ratio),
                MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
