/*
 * Menu item like MenuView, built from its own layout and attribute set, whose height is always
 * measured exactly. It takes the x80 dimension whenever the parent does not fix the height. Title,
 * icon and text color can still be changed from code after construction.
 */
package com.sydavel.fbb.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydavel.fbb.R;

public class MenuView2 extends RelativeLayout {

    private TextView tv_title;
    private ImageView iv_icon;

    public MenuView2(Context context) {
        this(context, null);
    }

    public MenuView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 1 of the MenuView2 styleable array supplies the title and index 0 the icon. Null
        // results leave the inflated layout untouched.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MenuView2);
        String title = typedArray.getString(1);
        Drawable icon = typedArray.getDrawable(0);
        typedArray.recycle();

        // init assigns tv_title and iv_icon, so it has to run before the attribute values are
        // applied.
        init();
        if (title != null) tv_title.setText(title);
        if (icon != null) iv_icon.setImageDrawable(icon);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height spec is rewritten; the width spec from the parent passes through
        // unchanged.
        super.onMeasure(widthMeasureSpec, measureHeight(heightMeasureSpec));
    }

    // 非精确模式时使用默认高度
    private int measureHeight(int measureSpec) {
        // Example: match_parent under a fixed-height parent usually arrives as EXACTLY and keeps
        // its size. wrap_content arrives as AT_MOST, or UNSPECIFIED inside a scroll container, and
        // is replaced by the x80 dimension in pixels. Either way the result is EXACTLY, so
        // RelativeLayout never sizes the height from its children.
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int height = specSize;
        if (specMode != MeasureSpec.EXACTLY) height = (int) getResources().getDimension(R.dimen
            .x80);
        return MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.view_menu_2, this);
        tv_title = view.findViewById(R.id.tv_title);
        iv_icon = view.findViewById(R.id.iv_icon);

        setGravity(Gravity.CENTER);
    }

    public static final String namespace = "http://schemas.android.com/apk/res-auto";

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setImageResource(int image) {
        iv_icon.setImageResource(image);
    }

    public void setTextColor(int color) {
        tv_title.setTextColor(color);
    }
}
