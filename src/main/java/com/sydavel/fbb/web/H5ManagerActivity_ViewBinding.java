/*
 * Binds H5ManagerActivity's web view and progress bar fields from the given source view and sends
 * back-button clicks to finshActivity. unbind undoes both, after which the binding cannot be used
 * again.
 */
package com.sydavel.fbb.web;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;

public class H5ManagerActivity_ViewBinding extends BaseActivity_ViewBinding {

    private H5ManagerActivity target;
    private View backView;

    @UiThread
    public H5ManagerActivity_ViewBinding(final H5ManagerActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.y_webview, "field 'mWebView'", WebView.class);
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'finshActivity'");
        backView = view;
        // The debouncing listener ignores rapid repeat clicks before it calls finshActivity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finshActivity();
            }
        });
    }

    @Override
    public void unbind() {
        H5ManagerActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.pb = null;

        // The listener is removed so the view no longer holds a reference to the activity.
        backView.setOnClickListener(null);
        backView = null;

        // The base class clears its own bindings last.
        super.unbind();
    }
}
