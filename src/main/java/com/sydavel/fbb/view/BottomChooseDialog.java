/*
 * The adapter passed to the constructor is attached in onCreate to a RecyclerView built in code,
 * and that list becomes the dialog's entire content. The window is then pinned to the bottom edge
 * at full screen width with a transparent background, so only the white list shows. A tap outside
 * the list cancels the dialog.
 */
package com.sydavel.fbb.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A list of choices sliding up from the bottom of the screen. The caller handles item clicks on
 * its adapter and dismisses the dialog itself.
 */
public class BottomChooseDialog<T> extends Dialog {
    private final BaseQuickAdapter<T, ?> adapter;

    public BottomChooseDialog(@NonNull Context context, BaseQuickAdapter<T, ?> adapter) {
        super(context);
        this.adapter = adapter;
        // Must come before setContentView in onCreate; otherwise the platform rejects the feature
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(getContext());
        // LinearLayoutManager lays the rows out vertically, one under another.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setBackgroundColor(Color.WHITE);
        // WRAP_CONTENT here and on the window keeps the dialog only as tall as its rows, up to
        // what the screen allows.
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // The transparent background replaces the default dialog frame, so the white list
            // alone is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
