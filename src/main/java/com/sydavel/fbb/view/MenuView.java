/*
 * Compound menu item: a RelativeLayout that inflates a title TextView and an icon ImageView into
 * itself, fills them from XML attributes while it is built, and lets code replace the title, icon
 * and text color later.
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

public class MenuView extends RelativeLayout {

    private TextView tv_title;
    private ImageView iv_icon;

    public MenuView(Context context) {
        this(context, null);
    }

    public MenuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Title and icon come from fixed positions in the MenuView styleable array. An attribute
        // left out of the XML yields null and keeps whatever the inflated layout already shows.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MenuView);
        String title = typedArray.getString(8);
        Drawable icon = typedArray.getDrawable(7);
        typedArray.recycle();

        // init assigns tv_title and iv_icon, so it has to run before the attribute values below
        // are applied.
        init();
        if (title != null) tv_title.setText(title);
        if (icon != null) iv_icon.setImageDrawable(icon);
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.view_menu, this);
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
