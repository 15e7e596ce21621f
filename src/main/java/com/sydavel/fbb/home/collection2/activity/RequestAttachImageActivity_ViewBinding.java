/*
 * Binds the activity's RecyclerView field to the view with id rv when constructed and clears it
 * again on unbind. The base activity binding is set up first and torn down last.
 */
package com.sydavel.fbb.home.collection2.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;

public class RequestAttachImageActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RequestAttachImageActivity activity;

    @UiThread
    public RequestAttachImageActivity_ViewBinding(RequestAttachImageActivity activity, View view) {
        super(activity, view);
        this.activity = activity;

        activity.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RequestAttachImageActivity activity = this.activity;
        if (activity == null) {
            // A second unbind finds the stored activity already nulled and fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.rv = null;

        super.unbind();
    }
}
